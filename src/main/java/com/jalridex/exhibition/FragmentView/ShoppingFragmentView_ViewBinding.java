/*
 * Binds the shopping fragment's views and its two filter click handlers for ButterKnife. The
 * constructor finds each view by id and stores it in the fragment. It attaches
 * `DebouncingOnClickListener`s that call `FilterHall` and `FilterZone`; these drop rapid repeat
 * clicks. `unbind` clears the fragment's fields, removes both click listeners and drops its own
 * references. A second `unbind` throws.
 */
package com.jalridex.exhibition.FragmentView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class ShoppingFragmentView_ViewBinding implements Unbinder {
  private ShoppingFragmentView target;

  /**
   * Kept so `unbind` can remove the click listeners these views hold.
   */
  private View filterHallView;
  private View filterZoneView;

  @UiThread
  public ShoppingFragmentView_ViewBinding(final ShoppingFragmentView target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.FilterHall, "field 'mFilterHall' and method 'FilterHall'");
    // `castView` fails with that field name if the view with this id is not a `TextView`.
    target.mFilterHall = Utils.castView(view, R.id.FilterHall, "field 'mFilterHall'", TextView.class);
    filterHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.FilterHall();
      }
    });
    view = Utils.findRequiredView(source, R.id.FilterZone, "field 'mFilterZone' and method 'FilterZone'");
    target.mFilterZone = Utils.castView(view, R.id.FilterZone, "field 'mFilterZone'", TextView.class);
    filterZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.FilterZone();
      }
    });
    target.mEmpty = Utils.findRequiredView(source, R.id.Empty, "field 'mEmpty'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.ProgressBar, "field 'mProgressBar'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNavShadow = Utils.findRequiredView(source, R.id.NavShadow, "field 'mNavShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragmentView target = this.target;
    // Once the target is cleared, another `unbind` throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterHall = null;
    target.mFilterZone = null;
    target.mEmpty = null;
    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNavShadow = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // lambdas after unbinding.
    filterHallView.setOnClickListener(null);
    filterHallView = null;
    filterZoneView.setOnClickListener(null);
    filterZoneView = null;
  }
}
