/*
 * A view whose background follows its selected state: ic_stared_selector while selected and
 * ic_star_selector otherwise.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.jalridex.exhibition.R;

public class StarView extends View {
    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This constructor calls the four-argument View constructor, which exists only from API 21.
     */
    @RequiresApi(api = 21)
    public StarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The background drawable is replaced on every call, even when the selected value has not
        // changed.
        if (selected) setBackgroundResource(R.drawable.ic_stared_selector);
        else setBackgroundResource(R.drawable.ic_star_selector);
    }
}
