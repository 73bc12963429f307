/*
 * Binds the item_access_time layout, a RelativeLayout root with five TextViews, a nested
 * RelativeLayout and a LinearLayout. inflate builds the view tree and hands it to bind, which
 * resolves the seven children by ID and builds the binding, or throws if any is absent. The
 * binding keeps no state beyond its final view references, so one instance belongs to one inflated
 * tree.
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

import com.jalridex.exhibition.R;

public final class ItemAccessTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView BigAPM;

  @NonNull
  public final TextView BigTime;

  @NonNull
  public final TextView BrandName;

  @NonNull
  public final RelativeLayout CardLayout;

  @NonNull
  public final TextView Time;

  @NonNull
  public final LinearLayout TimeLayout;

  @NonNull
  public final TextView Title;

  /**
   * The arguments are stored as given; bind is the method that makes sure none of them is null.
   */
  public ItemAccessTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView BigAPM,
      @NonNull TextView BigTime, @NonNull TextView BrandName,
      @NonNull RelativeLayout CardLayout, @NonNull TextView Time,
      @NonNull LinearLayout TimeLayout, @NonNull TextView Title) {
    this.rootView = rootView;
    this.BigAPM = BigAPM;
    this.BigTime = BigTime;
    this.BrandName = BrandName;
    this.CardLayout = CardLayout;
    this.Time = Time;
    this.TimeLayout = TimeLayout;
    this.Title = Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root; passing true would return
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_access_time, parent, false);
    // Adding manually after inflation gives the same tree as attaching during inflation while
    // keeping root in hand; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so that a break leaves id naming the view
      // not found; with BigAPM and BigTime present but BrandName absent, the exception names
      // BrandName.
      id = R.id.BigAPM;
      TextView BigAPM = rootView.findViewById(id);
      if (BigAPM == null) {
        break missingId;
      }

      id = R.id.BigTime;
      TextView BigTime = rootView.findViewById(id);
      if (BigTime == null) {
        break missingId;
      }

      id = R.id.BrandName;
      TextView BrandName = rootView.findViewById(id);
      if (BrandName == null) {
        break missingId;
      }

      id = R.id.CardLayout;
      RelativeLayout CardLayout = rootView.findViewById(id);
      if (CardLayout == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView Time = rootView.findViewById(id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.TimeLayout;
      LinearLayout TimeLayout = rootView.findViewById(id);
      if (TimeLayout == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new ItemAccessTimeBinding((RelativeLayout) rootView, BigAPM, BigTime, BrandName,
          CardLayout, Time, TimeLayout, Title);
    }
    // Reached only through a break; the message is built from the resource name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
