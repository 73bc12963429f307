/*
 * Holds typed references to the views of the dialog_menu layout. inflate creates the layout, and
 * bind looks up each required id and fails on the first that is absent. The Dialog field is the
 * root view itself rather than a child found by id.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AccessTime;

  @NonNull
  public final LinearLayout Comment;

  @NonNull
  public final RelativeLayout Dialog;

  @NonNull
  public final LinearLayout Home;

  @NonNull
  public final LinearLayout Info;

  @NonNull
  public final LinearLayout Like;

  @NonNull
  public final LinearLayout Map;

  @NonNull
  public final View Mask;

  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final LinearLayout Setting;

  @NonNull
  public final LinearLayout Shop;

  public DialogMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout AccessTime,
      @NonNull LinearLayout Comment, @NonNull RelativeLayout Dialog, @NonNull LinearLayout Home,
      @NonNull LinearLayout Info, @NonNull LinearLayout Like, @NonNull LinearLayout Map,
      @NonNull View Mask, @NonNull ScrollView ScrollView, @NonNull LinearLayout Setting,
      @NonNull LinearLayout Shop) {
    this.rootView = rootView;
    this.AccessTime = AccessTime;
    this.Comment = Comment;
    this.Dialog = Dialog;
    this.Home = Home;
    this.Info = Info;
    this.Like = Like;
    this.Map = Map;
    this.Mask = Mask;
    this.ScrollView = ScrollView;
    this.Setting = Setting;
    this.Shop = Shop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.AccessTime;
      LinearLayout AccessTime = rootView.findViewById(id);
      if (AccessTime == null) {
        break missingId;
      }

      id = R.id.Comment;
      LinearLayout Comment = rootView.findViewById(id);
      if (Comment == null) {
        break missingId;
      }

      // The root is cast here, after AccessTime and Comment have been checked, and throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout Dialog = (RelativeLayout) rootView;

      id = R.id.Home;
      LinearLayout Home = rootView.findViewById(id);
      if (Home == null) {
        break missingId;
      }

      id = R.id.Info;
      LinearLayout Info = rootView.findViewById(id);
      if (Info == null) {
        break missingId;
      }

      id = R.id.Like;
      LinearLayout Like = rootView.findViewById(id);
      if (Like == null) {
        break missingId;
      }

      id = R.id.Map;
      LinearLayout Map = rootView.findViewById(id);
      if (Map == null) {
        break missingId;
      }

      id = R.id.Mask;
      View Mask = rootView.findViewById(id);
      if (Mask == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      // ScrollView is both the field name and its type, so inside this block the name ScrollView
      // refers to the local variable once it is declared.
      ScrollView ScrollView = rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.Setting;
      LinearLayout Setting = rootView.findViewById(id);
      if (Setting == null) {
        break missingId;
      }

      id = R.id.Shop;
      LinearLayout Shop = rootView.findViewById(id);
      if (Shop == null) {
        break missingId;
      }

      // Dialog and rootView hold the same object, since both come from the root view passed in.
      return new DialogMenuBinding((RelativeLayout) rootView, AccessTime, Comment, Dialog, Home,
          Info, Like, Map, Mask, ScrollView, Setting, Shop);
    }
    // When, for example, Mask is the first view missing, the message ends with the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
