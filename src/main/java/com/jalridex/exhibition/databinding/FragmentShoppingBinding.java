/*
 * Wraps the view tree of R.layout.fragment_shopping, whose root must be a SlidingRelativeLayout,
 * and holds eight required descendants as final fields. Either inflate overload produces the tree
 * and passes it to bind. bind fetches each view by id in field order and stops at the first absent
 * one; if none is absent, it builds the binding through the constructor.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Empty;

  @NonNull
  public final TextView FilterHall;

  @NonNull
  public final TextView FilterZone;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout of the same name in FragmentMapBinding, so a
   * view with this id here must be a RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout IndicatorLayout;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  /**
   * Stores all nine arguments unchecked; only bind guarantees they are non-null.
   */
  public FragmentShoppingBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull TextView Empty, @NonNull TextView FilterHall, @NonNull TextView FilterZone,
      @NonNull RelativeLayout IndicatorLayout, @NonNull View NavShadow,
      @NonNull ProgressBar ProgressBar, @NonNull RecyclerView RecyclerView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout) {
    this.rootView = rootView;
    this.Empty = Empty;
    this.FilterHall = FilterHall;
    this.FilterZone = FilterZone;
    this.IndicatorLayout = IndicatorLayout;
    this.NavShadow = NavShadow;
    this.ProgressBar = ProgressBar;
    this.RecyclerView = RecyclerView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still takes LayoutParams from the parent but
    // leaves the add to the branch below. That branch throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If Empty, FilterHall and FilterZone exist but IndicatorLayout does not, the break leaves id
    // at R.id.IndicatorLayout and the last four lookups never run.
    missingId: {
      id = R.id.Empty;
      TextView Empty = rootView.findViewById(id);
      if (Empty == null) {
        break missingId;
      }

      id = R.id.FilterHall;
      TextView FilterHall = rootView.findViewById(id);
      if (FilterHall == null) {
        break missingId;
      }

      id = R.id.FilterZone;
      TextView FilterZone = rootView.findViewById(id);
      if (FilterZone == null) {
        break missingId;
      }

      id = R.id.IndicatorLayout;
      RelativeLayout IndicatorLayout = rootView.findViewById(id);
      if (IndicatorLayout == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.SwipeRefreshLayout;
      // A view with this id but of another class fails with ClassCastException at this assignment
      // instead of reaching the break.
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast then throws ClassCastException
      // if the root is of a different class.
      return new FragmentShoppingBinding((SlidingRelativeLayout) rootView, Empty, FilterHall,
          FilterZone, IndicatorLayout, NavShadow, ProgressBar, RecyclerView, SwipeRefreshLayout);
    }
    // The id left by the break is resolved to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
