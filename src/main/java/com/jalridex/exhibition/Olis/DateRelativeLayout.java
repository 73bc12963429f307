/*
 * A RelativeLayout whose first child grows with a spring animation when the layout is selected and
 * shrinks back when it is deselected. The text color of its first two children switches between a
 * state-based color list and a fixed selected color. Every constructor builds the spring, so
 * expand and collapse only change the spring's target, and the listener applies the scale on each
 * frame.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalridex.exhibition.R;

public class DateRelativeLayout extends RelativeLayout {
    public Spring spring;

    public DateRelativeLayout(Context context) {
        super(context);
        initSpring();
    }

    public DateRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpring();
    }

    public DateRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpring();
    }

    public DateRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
                if (getChildCount() > 0) {
                    View v = getChildAt(0);
                    // Maps the spring value linearly from the range 0 to 1 onto scale 1 to 1.25.
                    // For example, a value of 0.5 gives scale 1.125, and any overshoot past 1
                    // gives a scale above 1.25.
                    float scale = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1f, 1f, 1.25f);
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                }
            }
        });
    }

    public final void expand() {
        spring.setEndValue(1);
    }

    public final void collapse() {
        spring.setEndValue(0);

        // Guards the loop below, which casts children 0 and 1 to TextView. A layout with fewer
        // than two children keeps its colors and only animates.
        if (getChildCount() > 1) {
            for (int i = 0; i < 2; i++) {
                TextView view = (TextView) getChildAt(i);
                // Restores the state-based color list, so the text color follows the view's state
                // again after setSelectedColor has fixed it.
                view.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.date_indicator_text_color_selector, null));
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) expand();
        else collapse();
    }

    public void setSelectedColor() {
        if (getChildCount() > 1) {
            for (int i = 0; i < 2; i++) {
                TextView view = (TextView) getChildAt(i);
                view.setTextColor(ResourcesCompat.getColor(getResources(), R.color.date_indicator_text_color_selected, null));
            }
        }
    }
}
