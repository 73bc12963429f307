/*
 * Holds typed references to the views of the fragment_star layout, whose root is a
 * SlidingRelativeLayout holding three TextViews, two plain Views, a LinearLayout and a ViewPager.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks each child up once, so the
 * fields hold the same view objects that sit in the tree and stay valid for as long as that tree
 * does.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentStarBinding implements ViewBinding {
  /**
   * Every field is final and set only in the constructor, so a binding never points at a different
   * view after creation.
   */
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Bonus;

  @NonNull
  public final TextView Event;

  @NonNull
  public final View Indicator;

  @NonNull
  public final LinearLayout IndicatorLayout;

  @NonNull
  public final View IndicatorShadow;

  @NonNull
  public final TextView Shop;

  @NonNull
  public final ViewPager ViewPager;

  /**
   * Stores the references as given without checks; bind is the path that confirms each one exists
   * before calling here.
   */
  public FragmentStarBinding(@NonNull SlidingRelativeLayout rootView, @NonNull TextView Bonus,
      @NonNull TextView Event, @NonNull View Indicator, @NonNull LinearLayout IndicatorLayout,
      @NonNull View IndicatorShadow, @NonNull TextView Shop, @NonNull ViewPager ViewPager) {
    this.rootView = rootView;
    this.Bonus = Bonus;
    this.Event = Event;
    this.Indicator = Indicator;
    this.IndicatorLayout = IndicatorLayout;
    this.IndicatorShadow = IndicatorShadow;
    this.Shop = Shop;
    this.ViewPager = ViewPager;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from its XML layout_ attributes
    // until it is added to some container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only builds the
    // root's LayoutParams, and inflate then returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_star, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block; later IDs are not
    // checked, so only one missing view is ever reported.
    missingId: {
      id = R.id.Bonus;
      TextView Bonus = rootView.findViewById(id);
      if (Bonus == null) {
        break missingId;
      }

      id = R.id.Event;
      TextView Event = rootView.findViewById(id);
      if (Event == null) {
        break missingId;
      }

      id = R.id.Indicator;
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

      id = R.id.Shop;
      TextView Shop = rootView.findViewById(id);
      if (Shop == null) {
        break missingId;
      }

      id = R.id.ViewPager;
      ViewPager ViewPager = rootView.findViewById(id);
      if (ViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a SlidingRelativeLayout, even
      // when all seven children were found.
      return new FragmentStarBinding((SlidingRelativeLayout) rootView, Bonus, Event, Indicator,
          IndicatorLayout, IndicatorShadow, Shop, ViewPager);
    }
    // getResourceName turns the integer ID into its package:type/entry form; for example, if Bonus
    // is found but Event is not, id still equals R.id.Event and the message ends in ":id/Event".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
