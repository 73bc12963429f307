package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisableSwipeViewPager extends ViewPager {

    public boolean swipeDisabled = false;

    public DisableSwipeViewPager(Context context) {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Swiping never happens either way. True swallows every touch before children see it,
        // false passes all touches to children.
        return swipeDisabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeDisabled;
    }
}
