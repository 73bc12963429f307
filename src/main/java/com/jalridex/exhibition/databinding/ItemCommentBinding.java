/*
 * Binds the item_comment layout, finding a SimpleDraweeView, a nested RelativeLayout, a
 * ProgressBar and two TextViews under a RelativeLayout root. Both inflate overloads funnel into
 * bind, which can also be called on a root inflated elsewhere, so an existing view tree can be
 * bound without inflating again.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final RelativeLayout NewsLayout;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView Time;

  @NonNull
  public final TextView Title;

  /**
   * Stores references only; no lookup or validation happens here.
   */
  public ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView Image,
      @NonNull RelativeLayout NewsLayout, @NonNull ProgressBar ProgressBar,
      @NonNull TextView Time, @NonNull TextView Title) {
    this.rootView = rootView;
    this.Image = Image;
    this.NewsLayout = NewsLayout;
    this.ProgressBar = ProgressBar;
    this.Time = Time;
    this.Title = Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are ignored until the view is added to a
    // container that sets LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create LayoutParams; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the five lookups top to bottom and breaks at the first null, skipping the
    // constructor call.
    missingId: {
      id = R.id.Image;
      SimpleDraweeView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.NewsLayout;
      RelativeLayout NewsLayout = rootView.findViewById(id);
      if (NewsLayout == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView Time = rootView.findViewById(id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views; the cast needs a RelativeLayout root.
      return new ItemCommentBinding((RelativeLayout) rootView, Image, NewsLayout, ProgressBar, Time,
          Title);
    }
    // Example: if Image and NewsLayout are found but ProgressBar is not, id holds R.id.ProgressBar
    // here and the NullPointerException names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
