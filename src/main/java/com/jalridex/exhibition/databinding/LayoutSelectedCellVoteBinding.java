/*
 * Binds the layout_selected_cell_vote layout, a RelativeLayout root with a plain View under
 * R.id.Check and a TextView under R.id.Title; it has the same shape as ItemVoteBinding but
 * inflates a different layout resource.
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

public final class LayoutSelectedCellVoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View Check;

  @NonNull
  public final TextView Title;

  /**
   * Stores the root and both children without checks; bind makes sure they are present.
   */
  public LayoutSelectedCellVoteBinding(@NonNull RelativeLayout rootView, @NonNull View Check,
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
  public static LayoutSelectedCellVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedCellVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_selected_cell_vote, parent, false);
    // parent must be non-null on this branch or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedCellVoteBinding bind(@NonNull View rootView) {
    int id;
    // Check is looked up before Title, so if both are missing the message names Check.
    missingId: {
      id = R.id.Check;
      View Check = rootView.findViewById(id);
      if (Check == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      return new LayoutSelectedCellVoteBinding((RelativeLayout) rootView, Check, Title);
    }
    // Builds the failure message from the resource name of the last assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
