/*
 * A ViewPager whose swipe paging can be switched off at any time through the public swipeDisabled
 * flag.
 */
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
        // With swiping disabled every touch goes to the children and pages change only from code.
        return !swipeDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the touch unconsumed, so the pager never scrolls
        // from a drag that reaches it directly.
        return !swipeDisabled && super.onTouchEvent(event);
    }
}
