/*
 * Binds the item_shopping layout, a RelativeLayout root holding a SimpleDraweeView, a plain View,
 * a LinearLayout, two TextViews, a ProgressBar and a nested RelativeLayout. inflate creates the
 * tree and bind turns it into a binding, checking the seven child IDs in a fixed order and failing
 * on the first absent one. Fields never change after construction, so callers can keep the binding
 * alongside its root.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;

public final class ItemShoppingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view found under R.id.Image must be a SimpleDraweeView or subclass; findViewById's generic
   * return otherwise fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final View Line;

  @NonNull
  public final LinearLayout LocationLayout;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Place;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RelativeLayout ShoppingLayout;

  /**
   * Fields are assigned in parameter order, and bind passes the views in that same order.
   */
  public ItemShoppingBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView Image,
      @NonNull View Line, @NonNull LinearLayout LocationLayout, @NonNull TextView Name,
      @NonNull TextView Place, @NonNull ProgressBar ProgressBar,
      @NonNull RelativeLayout ShoppingLayout) {
    this.rootView = rootView;
    this.Image = Image;
    this.Line = Line;
    this.LocationLayout = LocationLayout;
    this.Name = Name;
    this.Place = Place;
    this.ProgressBar = ProgressBar;
    this.ShoppingLayout = ShoppingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the item's own root, which bind needs, while
    // parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break.
    int id;
    missingId: {
      id = R.id.Image;
      SimpleDraweeView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Line;
      // Line is declared as a plain View, so any view class under that ID is accepted.
      View Line = rootView.findViewById(id);
      if (Line == null) {
        break missingId;
      }

      id = R.id.LocationLayout;
      LinearLayout LocationLayout = rootView.findViewById(id);
      if (LocationLayout == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Place;
      TextView Place = rootView.findViewById(id);
      if (Place == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ShoppingLayout;
      RelativeLayout ShoppingLayout = rootView.findViewById(id);
      if (ShoppingLayout == null) {
        break missingId;
      }

      // Needs the root itself to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemShoppingBinding((RelativeLayout) rootView, Image, Line, LocationLayout, Name,
          Place, ProgressBar, ShoppingLayout);
    }
    // Example: with the first five views present and ProgressBar missing, id is R.id.ProgressBar
    // and the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
