/*
 * A plain view used as a toggle whose background follows its selected state:
 * map_fullscreen_exit_selector while selected and map_fullscreen_selector otherwise.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalridex.exhibition.R;

public class MapFullScreenView extends View {
    public MapFullScreenView(Context context) {
        super(context);
    }

    public MapFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapFullScreenView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first, so the view's selected state is already updated when the new
        // background drawable is applied.
        super.setSelected(selected);
        if (selected) setBackgroundResource(R.drawable.map_fullscreen_exit_selector);
        else setBackgroundResource(R.drawable.map_fullscreen_selector);
    }
}
