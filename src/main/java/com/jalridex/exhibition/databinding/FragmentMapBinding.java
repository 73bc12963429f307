/*
 * Wraps the view tree of R.layout.fragment_map, whose root must be a SlidingRelativeLayout, and
 * exposes eight descendants as final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each required view in a fixed order and only then calls the constructor. A
 * missing view ends in an exception that names its id.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.Olis.DisableSwipeViewPager;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as SlidingRelativeLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Exhibition1;

  @NonNull
  public final TextView Exhibition3;

  @NonNull
  public final RelativeLayout FullScreen;

  @NonNull
  public final View Indicator;

  @NonNull
  public final LinearLayout IndicatorLayout;

  @NonNull
  public final View IndicatorShadow;

  @NonNull
  public final TextView Theme;

  @NonNull
  public final DisableSwipeViewPager ViewPager;

  /**
   * Assigns the nine arguments as given. Nothing here checks for null, so a binding built outside
   * bind may hold nulls despite the annotations.
   */
  public FragmentMapBinding(@NonNull SlidingRelativeLayout rootView, @NonNull TextView Exhibition1,
      @NonNull TextView Exhibition3, @NonNull RelativeLayout FullScreen, @NonNull View Indicator,
      @NonNull LinearLayout IndicatorLayout, @NonNull View IndicatorShadow,
      @NonNull TextView Theme, @NonNull DisableSwipeViewPager ViewPager) {
    this.rootView = rootView;
    this.Exhibition1 = Exhibition1;
    this.Exhibition3 = Exhibition3;
    this.FullScreen = FullScreen;
    this.Indicator = Indicator;
    this.IndicatorLayout = IndicatorLayout;
    this.IndicatorShadow = IndicatorShadow;
    this.Theme = Theme;
    this.ViewPager = ViewPager;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams. Attaching
    // happens below, and there a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and each sets id first. With Exhibition1 and Exhibition3 present
    // but FullScreen absent, the exception names R.id.FullScreen and the remaining five lookups
    // are skipped.
    missingId: {
      id = R.id.Exhibition1;
      TextView Exhibition1 = rootView.findViewById(id);
      if (Exhibition1 == null) {
        break missingId;
      }

      id = R.id.Exhibition3;
      TextView Exhibition3 = rootView.findViewById(id);
      if (Exhibition3 == null) {
        break missingId;
      }

      id = R.id.FullScreen;
      RelativeLayout FullScreen = rootView.findViewById(id);
      if (FullScreen == null) {
        break missingId;
      }

      id = R.id.Indicator;
      // Indicator and IndicatorShadow are kept as plain View, so a view of any class with these
      // ids passes.
      View Indicator = rootView.findViewById(id);
      if (Indicator == null) {
        break missingId;
      }

      id = R.id.IndicatorLayout;
      LinearLayout IndicatorLayout = rootView.findViewById(id);
      if (IndicatorLayout == null) {
        break missingId;
      }

      id = R.id.IndicatorShadow;
      View IndicatorShadow = rootView.findViewById(id);
      if (IndicatorShadow == null) {
        break missingId;
      }

      id = R.id.Theme;
      TextView Theme = rootView.findViewById(id);
      if (Theme == null) {
        break missingId;
      }

      id = R.id.ViewPager;
      // A view with this id that is not a DisableSwipeViewPager fails this assignment with
      // ClassCastException rather than breaking out of the block.
      DisableSwipeViewPager ViewPager = rootView.findViewById(id);
      if (ViewPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class is detected only after all eight
      // children have been found.
      return new FragmentMapBinding((SlidingRelativeLayout) rootView, Exhibition1, Exhibition3,
          FullScreen, Indicator, IndicatorLayout, IndicatorShadow, Theme, ViewPager);
    }
    // The message carries the resource name of the id left by the break, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
