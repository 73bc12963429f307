/*
 * Connects a BrandMapFragment to its inflated layout. The constructor looks up five views by id
 * and stores them in the fragment's fields. It also attaches debounced click listeners that send
 * the Close and See views to hideCardView and see. unbind undoes all of this and works once only:
 * a second call finds target already null and throws.
 */
package com.jalridex.exhibition.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.View.PinView;

public class BrandMapFragment_ViewBinding implements Unbinder {
    public BrandMapFragment target;

    /**
     * Kept so that unbind can remove the listener that was set on each view.
     */
    public View closeView;
    public View seeView;

    @UiThread
    public BrandMapFragment_ViewBinding(final BrandMapFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if source lacks the
        // id or the view has another class, so a layout that drops one of these ids fails here
        // rather than later as a null.
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.PinView, "field 'mPinView'", PinView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.CardView, "field 'mCardView'", CardView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.Image, "field 'mImage'", SimpleDraweeView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", TextView.class);
        target.mPlace = Utils.findRequiredViewAsType(source, R.id.Place, "field 'mPlace'", TextView.class);

        closeView = Utils.findRequiredView(source, R.id.Close, "method 'hideCardView'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.hideCardView();
            }
        });

        seeView = Utils.findRequiredView(source, R.id.See, "method 'see'");
        seeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.see();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandMapFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPinView = null;
        target.mCardView = null;
        target.mImage = null;
        target.mName = null;
        target.mPlace = null;

        // The anonymous listeners hold target, so removing them means a click after unbind cannot
        // reach the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
        seeView.setOnClickListener(null);
        seeView = null;
    }
}
