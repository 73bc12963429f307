/*
 * A RelativeLayout whose children grow with a spring when it is selected and shrink back when it
 * is deselected. The first child is enlarged more and nudged downward, while the others only grow
 * slightly. setSelected drives expand and collapse, which just set the spring target, and the
 * listener recomputes every child's transform on each frame.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

import tw.com.ixvovia.olis_number.OlisNumber;

public class TabRelativeLayout extends RelativeLayout {
    public Spring spring;

    public TabRelativeLayout(Context context) {
        super(context);
        initSpring();
    }

    public TabRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpring();
    }

    public TabRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
                // The child count is read on every frame, so children added after construction are
                // animated too.
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    if (i == 0) {
                        // First child: spring value 1 gives scale 1.5 and a downward shift of 3
                        // units converted to pixels. At 0.5 the scale is 1.25 and the shift is
                        // half that distance.
                        float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1f, 1f, 1.5f);
                        float translate = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1f, 0f, OlisNumber.getPX(3));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                        view.setTranslationY(translate);
                    } else {
                        // Other children reach only scale 1.1, for example 1.05 at a spring value
                        // of 0.5.
                        float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1f, 1f, 1.1f);
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                }
            }
        });
    }

    public final void expand() {
        spring.setEndValue(1);
    }

    public final void collapse() {
        spring.setEndValue(0);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) expand();
        else collapse();
    }
}
