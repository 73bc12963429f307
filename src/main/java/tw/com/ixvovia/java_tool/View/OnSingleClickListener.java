/*
 * Drops any click that comes less than 600 ms after the last click it passed on, so onSingleClick
 * runs at most once in that window.
 */
package tw.com.ixvovia.java_tool.View;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to onSingleClick unless it comes within MIN_CLICK_INTERVAL ms of the last
 * one it passed on, so a double tap opens a page only once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener
{
    public static final long MIN_CLICK_INTERVAL = 600;
    /**
     * Starting at minus the interval lets the very first click through, since uptimeMillis is
     * never negative.
     */
    public long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view)
    {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL)
            return;
        lastClickTime = now;
        onSingleClick(view);
    }
}
