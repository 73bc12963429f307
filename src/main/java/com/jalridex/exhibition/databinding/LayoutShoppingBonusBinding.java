/*
 * Connects the layout_shopping_bonus layout to typed fields. inflate loads the layout and hands
 * its root to bind. bind looks up the single TextView by ID and builds the holder, or fails with
 * the missing view's resource name.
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

public final class LayoutShoppingBonusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  public LayoutShoppingBonusBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name) {
    this.rootView = rootView;
    this.Name = Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters while the inflater does not attach the view.
    // Attaching happens only through the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_shopping_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutShoppingBonusBinding((RelativeLayout) rootView, Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
