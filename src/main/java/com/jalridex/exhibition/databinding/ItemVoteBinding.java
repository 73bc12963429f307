/*
 * Binds the item_vote layout, finding a plain View and a TextView under a RelativeLayout root,
 * either after inflating it or from a root passed to bind.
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

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View Check;

  @NonNull
  public final TextView Title;

  /**
   * Stores the root and the two child references as given.
   */
  public ItemVoteBinding(@NonNull RelativeLayout rootView, @NonNull View Check,
      @NonNull TextView Title) {
    this.rootView = rootView;
    this.Check = Check;
    this.Title = Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's root; parent only lends LayoutParams and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Check;
      // Check is typed as a plain View, so the lookup accepts any view class under this ID.
      View Check = rootView.findViewById(id);
      if (Check == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root even when both children are found.
      return new ItemVoteBinding((RelativeLayout) rootView, Check, Title);
    }
    // id holds R.id.Check or R.id.Title, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
