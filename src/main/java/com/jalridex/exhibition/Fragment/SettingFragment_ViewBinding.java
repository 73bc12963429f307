/*
 * Connects SettingFragment to its inflated layout. The constructor finds the push row, scroll view
 * and shadow views, stores them in the fragment's fields and sends clicks on the push row to
 * PushLayout. unbind reverses each step, and it can run only once per binding.
 */
package com.jalridex.exhibition.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment target;

    public View pushLayoutView;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.PushLayout, "field 'mPushLayout' and method 'PushLayout'");
        target.mPushLayout = view;
        pushLayoutView = view;
        // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick
        // succession, so a double tap does not toggle push twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.PushLayout();
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mNavShadow = Utils.findRequiredView(source, R.id.NavShadow, "field 'mNavShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPushLayout = null;
        target.mScrollView = null;
        target.mNavShadow = null;

        // Removing the listener stops the view from holding the fragment through the anonymous
        // click handler.
        pushLayoutView.setOnClickListener(null);
        pushLayoutView = null;
    }
}
