/*
 * Binds the layout_comment_image layout, whose root is itself a SimpleDraweeView, so there are no
 * children to look up and both fields refer to the same view object.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;

public final class LayoutCommentImageBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView Image;

  public LayoutCommentImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView Image) {
    this.rootView = rootView;
    this.Image = Image;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no LayoutParams from its XML until added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentImageBinding bind(@NonNull View rootView) {
    // An explicit null check is used because no child lookup runs that would otherwise fail first;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as Image; the cast throws ClassCastException if the root is not a
    // SimpleDraweeView.
    SimpleDraweeView Image = (SimpleDraweeView) rootView;

    return new LayoutCommentImageBinding((SimpleDraweeView) rootView, Image);
  }
}
