/*
 * ButterKnife binding for AccessTimeFragmentView. The constructor looks up the six date views and
 * two filter buttons in the inflated root, routes their clicks to DateClick, FilterHall and
 * FilterZone, and fills target.mDateList in Date8 to Date13 order. Each view is kept in a field so
 * unbind can detach its listener. unbind also clears the target and its list, and a second call
 * throws.
 */
package com.jalridex.exhibition.FragmentView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.Olis.DateRelativeLayout;
import com.jalridex.exhibition.R;

/** @noinspection UnnecessaryLocalVariable */
public class AccessTimeFragmentView_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    public AccessTimeFragmentView target;
    public View date8View;
    public View date9View;
    public View date10View;
    public View date11View;
    public View date12View;
    public View date13View;
    public View filterHallView;
    public View filterZoneView;

    @UiThread
    public AccessTimeFragmentView_ViewBinding(AccessTimeFragmentView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the member in that error.
        view = Utils.findRequiredView(source, R.id.Date8, "method 'DateClick'");
        date8View = view;
        // The tapped view itself is passed on, since DateClick compares it with mDateList and
        // reads its x and tag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Date9, "method 'DateClick'");
        date9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Date10, "method 'DateClick'");
        date10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Date11, "method 'DateClick'");
        date11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Date12, "method 'DateClick'");
        date12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.Date13, "method 'DateClick'");
        date13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateClick(clickedView);
            }
        });
        // The filter handlers take no arguments, so the clicked view is dropped.
        view = Utils.findRequiredView(source, R.id.FilterHall, "method 'FilterHall'");
        filterHallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.FilterHall();
            }
        });
        view = Utils.findRequiredView(source, R.id.FilterZone, "method 'FilterZone'");
        filterZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.FilterZone();
            }
        });
        // Built in id order, which the fragment relies on when it indexes with date - 2.
        target.mDateList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.Date8, "field 'mDateList'", DateRelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.Date9, "field 'mDateList'", DateRelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.Date10, "field 'mDateList'", DateRelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.Date11, "field 'mDateList'", DateRelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.Date12, "field 'mDateList'", DateRelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.Date13, "field 'mDateList'", DateRelativeLayout.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before anything else, so a second call finds null and throws.
        AccessTimeFragmentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the fragment's references to the date views of the destroyed layout.
        target.mDateList = null;

        // Each listener is removed before its field is nulled, since the field is the only handle
        // to the view here.
        date8View.setOnClickListener(null);
        date8View = null;
        date9View.setOnClickListener(null);
        date9View = null;
        date10View.setOnClickListener(null);
        date10View = null;
        date11View.setOnClickListener(null);
        date11View = null;
        date12View.setOnClickListener(null);
        date12View = null;
        date13View.setOnClickListener(null);
        date13View = null;
        filterHallView.setOnClickListener(null);
        filterHallView = null;
        filterZoneView.setOnClickListener(null);
        filterZoneView = null;
    }
}
