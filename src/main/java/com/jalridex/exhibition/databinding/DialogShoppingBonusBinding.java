/*
 * Gives typed, non-null access to the views of the dialog_shopping_bonus layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id,
 * casts it, and either returns a holder whose fields point at those views or throws naming the
 * first id it could not find.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class DialogShoppingBonusBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to SlidingRelativeLayout, so a root of another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final View Close;

  @NonNull
  public final TextView Content;

  /**
   * Not a child view: bind takes it from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final SlidingRelativeLayout Dialog;

  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final StarView Star;

  @NonNull
  public final TextView Title;

  public DialogShoppingBonusBinding(@NonNull SlidingRelativeLayout rootView, @NonNull View Close,
      @NonNull TextView Content, @NonNull SlidingRelativeLayout Dialog,
      @NonNull SimpleDraweeView Image, @NonNull StarView Star, @NonNull TextView Title) {
    this.rootView = rootView;
    this.Close = Close;
    this.Content = Content;
    this.Dialog = Dialog;
    this.Image = Image;
    this.Star = Star;
    this.Title = Title;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent, so no layout params are generated for the
    // root. Attaching is a separate addView step, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_shopping_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingBonusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still holding that view's
    // id; when several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.Close;
      View Close = rootView.findViewById(id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Content;
      TextView Content = (TextView) rootView.findViewById(id);
      if (Content == null) {
        break missingId;
      }

      SlidingRelativeLayout Dialog = (SlidingRelativeLayout) rootView;

      id = R.id.Image;
      SimpleDraweeView Image = (SimpleDraweeView) rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Star;
      StarView Star = (StarView) rootView.findViewById(id);
      if (Star == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = (TextView) rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      return new DialogShoppingBonusBinding((SlidingRelativeLayout) rootView, Close, Content,
          Dialog, Image, Star, Title);
    }
    // getResourceName returns the package:type/entry form, so a missing Close gives a message
    // ending in :id/Close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
