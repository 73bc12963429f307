/*
 * A text view that a spring animates between normal size and an enlarged, left-shifted state.
 * scaleBig and scaleNormal only set the spring's target, and the listener applies the scale and
 * horizontal offset on every frame, including any overshoot.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

import tw.com.ixvovia.olis_number.OlisNumber;

public class IndexTextView extends AppCompatTextView {
    public Spring spring;

    public IndexTextView(Context context) {
        super(context);
        initSpring();
    }

    public IndexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpring();
    }

    public IndexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpring();
    }

    public final void initSpring() {
        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(40, 6);
        spring = SpringSystem.create().createSpring();
        spring.setSpringConfig(config);
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double value = spring.getCurrentValue();
                // Spring value 0 gives scale 1 and no shift, while value 1 gives scale 2.5 and a
                // shift to the left of 40 units converted to pixels. Halfway, at 0.5, the scale is
                // 1.75 and the view is shifted left by half that distance.
                float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1f, 1f, 2.5f);
                float translate = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1f, 0f, -OlisNumber.getPX(40));
                setTranslationX(translate);
                setScaleX(scale);
                setScaleY(scale);
            }
        });
    }



    public void scaleBig() {
        spring.setEndValue(1);
    }

    public void scaleNormal() {
        spring.setEndValue(0);
    }
}
