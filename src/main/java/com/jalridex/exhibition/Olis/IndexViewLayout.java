/*
 * A layout of index entries that tracks which child lies under the finger. Each touch event picks
 * the child whose vertical span covers the touch's Y and tells the listener when an IndexTextView
 * becomes current. It then enlarges that entry and returns the rest to normal size. Lifting or
 * cancelling the touch clears the current entry, so every entry shrinks back.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IndexViewLayout extends LinearLayout {
    public OnIndexListener listener;
    public View currentTouchView;

    public IndexViewLayout(Context context) {
        super(context);
    }

    public IndexViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndexViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setCurrentTouchView(View view) {
        currentTouchView = view;
        if (listener != null) {
            if (view instanceof IndexTextView) {
                // Only IndexTextView children are reported. A null view from touch end, or any
                // other child type, changes currentTouchView without a callback.
                listener.OnIndex((TextView) view);
            }
        }
    }

    public void setOnIndexListener(OnIndexListener listener) {
        this.listener = listener;
    }

    public final void selectViewAtY(float y) {
        int length = getChildCount();
        for (int i = 0; i < length; i++) {
            View view = getChildAt(i);
            // Both bounds are inclusive, so a Y exactly on the edge between two children selects
            // the earlier one, because the loop stops at the first match.
            if (view.getY() <= y && view.getY() + view.getMeasuredHeight() >= y) {
                if (currentTouchView != view) {
                    setCurrentTouchView(view);
                }
                break;
            }

        }
    }

    public final void updateTextScales() {
        int length = getChildCount();
        for (int i = 0; i < length; i++) {
            View view = getChildAt(i);
            // Every child is cast to IndexTextView, so the layout must hold only that type or this
            // line throws.
            if (view.equals(currentTouchView)) ((IndexTextView) view).scaleBig();
            else ((IndexTextView) view).scaleNormal();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectViewAtY(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                selectViewAtY(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                setCurrentTouchView(null);
                break;
            case MotionEvent.ACTION_CANCEL:
                setCurrentTouchView(null);
                break;
        }
        updateTextScales();
        // Always consumes the event, so the later moves and the up of the gesture keep arriving
        // here and children receive no touches.
        return true;
    }

    public interface OnIndexListener {
        void OnIndex(TextView view);
    }
}
