/*
 * Fades a shadow view in as a scroll container moves away from its top. The shadow reaches full
 * opacity after 56 units, converted to pixels, of scrolling.
 */
package com.jalridex.exhibition.Olis;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.ixvovia.olis_number.OlisNumber;

public class ScrollNavShadowTool {
    /**
     * @param shadow           Use View's alpha for shadow
     */
    public static void setNestedScrollViewNavShadow(NestedScrollView nestedScrollView, View shadow) {
        if (nestedScrollView == null) return;

        final float shadowDistance = OlisNumber.getPX(56);

        // The shadow starts hidden. With a null shadow the listener is still installed but does
        // nothing.
        if (shadow != null) shadow.setAlpha(0);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is the scroll offset divided by the distance, capped at 1. With a distance
                // of 112 pixels, a scrollY of 56 gives alpha 0.5 and a scrollY of 200 gives 1.
                if (shadow != null) shadow.setAlpha(Math.min(1.0f, scrollY / shadowDistance));
            }
        });
    }

    public static void setRecyclerViewNavShadow(RecyclerView recyclerView, View shadow) {
        if (recyclerView == null) return;

        final float shadowDistance = OlisNumber.getPX(56);

        if (shadow != null) shadow.setAlpha(0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled only reports deltas, so the total offset is read from
                // computeVerticalScrollOffset instead.
                if (shadow != null)
                    shadow.setAlpha(Math.min(1, recyclerView.computeVerticalScrollOffset() / shadowDistance));
            }
        });
    }
}
