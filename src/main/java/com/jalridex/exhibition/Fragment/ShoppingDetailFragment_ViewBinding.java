/*
 * Connects ShoppingDetailFragment to its inflated layout. The constructor fills nine view fields
 * and sends clicks on the star to Star and clicks on the place row to PlaceLayout. It keeps both
 * clickable views so that unbind can remove their listeners. unbind nulls every field it filled,
 * and it can run only once per binding.
 */
package com.jalridex.exhibition.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;

public class ShoppingDetailFragment_ViewBinding implements Unbinder {
    public ShoppingDetailFragment target;

    public View starView;
    public View placeLayoutView;

    @UiThread
    public ShoppingDetailFragment_ViewBinding(final ShoppingDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.Layout, "field 'mLayout'", LinearLayout.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.Image, "field 'mImage'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", TextView.class);
        target.mPlace = Utils.findRequiredViewAsType(source, R.id.Place, "field 'mPlace'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.Desc, "field 'mDesc'", TextView.class);
        target.mBonus = Utils.findRequiredView(source, R.id.Bonus, "field 'mBonus'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mNavShadow = Utils.findRequiredView(source, R.id.NavShadow, "field 'mNavShadow'");
        // The star view is looked up once. The cast copy goes into the StarView field, and the
        // plain View is kept for the click listener and for unbind.
        view = Utils.findRequiredView(source, R.id.Star, "field 'mStar' and method 'Star'");
        target.mStar = Utils.castView(view, R.id.Star, "field 'mStar'", StarView.class);
        starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Star();
            }
        });
        // The place row is bound only to its click method and is not stored in any fragment field.
        view = Utils.findRequiredView(source, R.id.PlaceLayout, "method 'PlaceLayout'");
        placeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.PlaceLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingDetailFragment target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mImage = null;
        target.mName = null;
        target.mPlace = null;
        target.mDesc = null;
        target.mBonus = null;
        target.mScrollView = null;
        target.mNavShadow = null;
        target.mStar = null;

        // Clearing both listeners stops the views from calling into the fragment after unbind.
        starView.setOnClickListener(null);
        starView = null;
        placeLayoutView.setOnClickListener(null);
        placeLayoutView = null;
    }
}
