/*
 * A ViewPager that takes no part in touch handling: it never intercepts touches from its children
 * and never consumes touches itself, so users cannot swipe between pages.
 */
package tw.com.ixvovia.java_tool.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisableSwipeViewPager extends ViewPager {

    public DisableSwipeViewPager(Context context) {
        super(context);
    }

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves every touch to the child views instead of letting the pager take
        // over a drag.
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
