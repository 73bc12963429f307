/*
 * Binds the item_star_bonus layout, a RelativeLayout root with two TextViews, either through
 * inflate or directly through bind on an existing root.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

public final class ItemStarBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView BrandName;

  @NonNull
  public final TextView Name;

  /**
   * Takes the references bind has already checked and stores them as given.
   */
  public ItemStarBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView BrandName,
      @NonNull TextView Name) {
    this.rootView = rootView;
    this.BrandName = BrandName;
    this.Name = Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root; parent only supplies LayoutParams
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_star_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBonusBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if BrandName is missing the block breaks before Name is searched, so the
    // message names BrandName even when both are absent.
    missingId: {
      id = R.id.BrandName;
      TextView BrandName = rootView.findViewById(id);
      if (BrandName == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      // Casts the root, so a root of another type fails with ClassCastException.
      return new ItemStarBonusBinding((RelativeLayout) rootView, BrandName, Name);
    }
    // Converts the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
