/*
 * Gives typed, non-null access to the sixteen child views of the fragment_access_time layout and
 * to its SlidingRelativeLayout root. Only rootView refers to the root; every other field is a
 * descendant found by id. inflate turns R.layout.fragment_access_time into a tree and passes the
 * root to bind. bind finds every child in the string order of the field names and casts it, then
 * builds the holder once all sixteen are found. A missing id ends binding with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.Olis.DateRelativeLayout;
import com.jalridex.exhibition.Olis.IndexViewLayout;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentAccessTimeBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  /**
   * The six date fields follow the string order of their names, with Date10 through Date13 before
   * Date8 and Date9. The constructor and bind keep that same order.
   */
  @NonNull
  public final DateRelativeLayout Date10;

  @NonNull
  public final DateRelativeLayout Date11;

  @NonNull
  public final DateRelativeLayout Date12;

  @NonNull
  public final DateRelativeLayout Date13;

  @NonNull
  public final DateRelativeLayout Date8;

  @NonNull
  public final DateRelativeLayout Date9;

  @NonNull
  public final RelativeLayout DateLayout;

  @NonNull
  public final View DateOval;

  @NonNull
  public final TextView Empty;

  @NonNull
  public final TextView FilterHall;

  @NonNull
  public final TextView FilterZone;

  @NonNull
  public final IndexViewLayout IndexView;

  @NonNull
  public final RelativeLayout IndicatorLayout;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RecyclerView RecyclerView;

  /**
   * Six consecutive parameters share DateRelativeLayout and three share TextView, so misordering
   * them in a call compiles and silently swaps the bound views. Values are stored without null
   * checks.
   */
  public FragmentAccessTimeBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull DateRelativeLayout Date10, @NonNull DateRelativeLayout Date11,
      @NonNull DateRelativeLayout Date12, @NonNull DateRelativeLayout Date13,
      @NonNull DateRelativeLayout Date8, @NonNull DateRelativeLayout Date9,
      @NonNull RelativeLayout DateLayout, @NonNull View DateOval, @NonNull TextView Empty,
      @NonNull TextView FilterHall, @NonNull TextView FilterZone,
      @NonNull IndexViewLayout IndexView, @NonNull RelativeLayout IndicatorLayout,
      @NonNull View NavShadow, @NonNull ProgressBar ProgressBar,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.Date10 = Date10;
    this.Date11 = Date11;
    this.Date12 = Date12;
    this.Date13 = Date13;
    this.Date8 = Date8;
    this.Date9 = Date9;
    this.DateLayout = DateLayout;
    this.DateOval = DateOval;
    this.Empty = Empty;
    this.FilterHall = FilterHall;
    this.FilterZone = FilterZone;
    this.IndexView = IndexView;
    this.IndicatorLayout = IndicatorLayout;
    this.NavShadow = NavShadow;
    this.ProgressBar = ProgressBar;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_access_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Because Date8 is
    // looked up after Date13, a layout missing both Date8 and Date12 reports Date12.
    missingId: {
      id = R.id.Date10;
      DateRelativeLayout Date10 = (DateRelativeLayout) rootView.findViewById(id);
      if (Date10 == null) {
        break missingId;
      }

      id = R.id.Date11;
      DateRelativeLayout Date11 = (DateRelativeLayout) rootView.findViewById(id);
      if (Date11 == null) {
        break missingId;
      }

      id = R.id.Date12;
      DateRelativeLayout Date12 = (DateRelativeLayout) rootView.findViewById(id);
      if (Date12 == null) {
        break missingId;
      }

      id = R.id.Date13;
      DateRelativeLayout Date13 = (DateRelativeLayout) rootView.findViewById(id);
      if (Date13 == null) {
        break missingId;
      }

      id = R.id.Date8;
      DateRelativeLayout Date8 = (DateRelativeLayout) rootView.findViewById(id);
      if (Date8 == null) {
        break missingId;
      }

      id = R.id.Date9;
      DateRelativeLayout Date9 = (DateRelativeLayout) rootView.findViewById(id);
      if (Date9 == null) {
        break missingId;
      }

      id = R.id.DateLayout;
      RelativeLayout DateLayout = (RelativeLayout) rootView.findViewById(id);
      if (DateLayout == null) {
        break missingId;
      }

      id = R.id.DateOval;
      View DateOval = rootView.findViewById(id);
      if (DateOval == null) {
        break missingId;
      }

      id = R.id.Empty;
      TextView Empty = (TextView) rootView.findViewById(id);
      if (Empty == null) {
        break missingId;
      }

      id = R.id.FilterHall;
      TextView FilterHall = (TextView) rootView.findViewById(id);
      if (FilterHall == null) {
        break missingId;
      }

      id = R.id.FilterZone;
      TextView FilterZone = (TextView) rootView.findViewById(id);
      if (FilterZone == null) {
        break missingId;
      }

      id = R.id.IndexView;
      // The view with this id must be an IndexViewLayout or a subclass of it. Otherwise the cast
      // throws ClassCastException instead of the missing-view message.
      IndexViewLayout IndexView = (IndexViewLayout) rootView.findViewById(id);
      if (IndexView == null) {
        break missingId;
      }

      id = R.id.IndicatorLayout;
      RelativeLayout IndicatorLayout = (RelativeLayout) rootView.findViewById(id);
      if (IndicatorLayout == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = (ProgressBar) rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast here throws
      // ClassCastException if bind was given a view that is not a SlidingRelativeLayout.
      return new FragmentAccessTimeBinding((SlidingRelativeLayout) rootView, Date10, Date11, Date12,
          Date13, Date8, Date9, DateLayout, DateOval, Empty, FilterHall, FilterZone, IndexView,
          IndicatorLayout, NavShadow, ProgressBar, RecyclerView);
    }
    // The package:type/entry name from getResourceName makes the message end with, for example,
    // :id/Date12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
