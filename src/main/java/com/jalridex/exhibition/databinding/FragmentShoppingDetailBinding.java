/*
 * Wraps the view tree of R.layout.fragment_shopping_detail: a SlidingRelativeLayout root with ten
 * required descendants held as final fields, among them a SimpleDraweeView and a StarView. Both
 * inflate overloads build the tree and call bind. bind resolves every view by id in a fixed order
 * and then calls the constructor, or throws, naming the first id it could not find.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentShoppingDetailBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Bonus;

  @NonNull
  public final TextView Desc;

  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final LinearLayout Layout;

  @NonNull
  public final TextView Name;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final TextView Place;

  @NonNull
  public final LinearLayout PlaceLayout;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final StarView Star;

  /**
   * Keeps each of the eleven arguments as given. There is no null check, so the non-null guarantee
   * comes only from bind.
   */
  public FragmentShoppingDetailBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull TextView Bonus, @NonNull TextView Desc, @NonNull SimpleDraweeView Image,
      @NonNull LinearLayout Layout, @NonNull TextView Name, @NonNull View NavShadow,
      @NonNull TextView Place, @NonNull LinearLayout PlaceLayout,
      @NonNull NestedScrollView ScrollView, @NonNull StarView Star) {
    this.rootView = rootView;
    this.Bonus = Bonus;
    this.Desc = Desc;
    this.Image = Image;
    this.Layout = Layout;
    this.Name = Name;
    this.NavShadow = NavShadow;
    this.Place = Place;
    this.PlaceLayout = PlaceLayout;
    this.ScrollView = ScrollView;
    this.Star = Star;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutParams come from the parent, while the
    // actual add happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_shopping_detail, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With Bonus, Desc and Image present but Layout absent, the break leaves id at R.id.Layout and
    // the six lookups after it are skipped.
    missingId: {
      id = R.id.Bonus;
      TextView Bonus = rootView.findViewById(id);
      if (Bonus == null) {
        break missingId;
      }

      id = R.id.Desc;
      TextView Desc = rootView.findViewById(id);
      if (Desc == null) {
        break missingId;
      }

      id = R.id.Image;
      // A view carrying this id that is not a SimpleDraweeView throws ClassCastException here
      // rather than breaking out of the block.
      SimpleDraweeView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Layout;
      LinearLayout Layout = rootView.findViewById(id);
      if (Layout == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.Place;
      TextView Place = rootView.findViewById(id);
      if (Place == null) {
        break missingId;
      }

      id = R.id.PlaceLayout;
      LinearLayout PlaceLayout = rootView.findViewById(id);
      if (PlaceLayout == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.Star;
      // Star likewise must be a StarView, or the assignment throws ClassCastException before the
      // null check.
      StarView Star = rootView.findViewById(id);
      if (Star == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed. The root must be a SlidingRelativeLayout, or
      // this cast throws ClassCastException.
      return new FragmentShoppingDetailBinding((SlidingRelativeLayout) rootView, Bonus, Desc, Image,
          Layout, Name, NavShadow, Place, PlaceLayout, ScrollView, Star);
    }
    // The message shows the resource name of the missing id instead of its integer, so the absent
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
