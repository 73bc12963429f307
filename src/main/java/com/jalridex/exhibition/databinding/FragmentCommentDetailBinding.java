/*
 * Binds the fragment_comment_detail layout: a SlidingRelativeLayout root with eight required child
 * views, among them a NestedScrollView, a SimpleDraweeView and two LinearLayouts. Control runs
 * from inflate to bind to the constructor. bind returns a binding only when every lookup finds a
 * view, and the root cast happens last, after those lookups.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentCommentDetailBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Content;

  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final LinearLayout Layout;

  /**
   * The only field without a cast in bind, so its id may sit on a view of any class.
   */
  @NonNull
  public final View NavShadow;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final TextView Time;

  @NonNull
  public final TextView Title;

  @NonNull
  public final LinearLayout TopLayout;

  /**
   * Parameters follow field order; bind passes the root cast to SlidingRelativeLayout and each
   * found view, none of them null.
   */
  public FragmentCommentDetailBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull TextView Content, @NonNull SimpleDraweeView Image, @NonNull LinearLayout Layout,
      @NonNull View NavShadow, @NonNull NestedScrollView ScrollView, @NonNull TextView Time,
      @NonNull TextView Title, @NonNull LinearLayout TopLayout) {
    this.rootView = rootView;
    this.Content = Content;
    this.Image = Image;
    this.Layout = Layout;
    this.NavShadow = NavShadow;
    this.ScrollView = ScrollView;
    this.Time = Time;
    this.Title = Title;
    this.TopLayout = TopLayout;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. Inflating with attach true would return
    // the parent rather than the inflated layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks Content, Image, Layout, NavShadow, ScrollView, Time, Title and TopLayout in that order.
   * If Title is missing and everything before it is present, the message names Title. A lookup
   * that finds a view of the wrong class throws ClassCastException instead.
   */
  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.Content;
      TextView Content = (TextView) rootView.findViewById(id);
      if (Content == null) {
        break missingId;
      }

      id = R.id.Image;
      SimpleDraweeView Image = (SimpleDraweeView) rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Layout;
      LinearLayout Layout = (LinearLayout) rootView.findViewById(id);
      if (Layout == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = (NestedScrollView) rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView Time = (TextView) rootView.findViewById(id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = (TextView) rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.TopLayout;
      LinearLayout TopLayout = (LinearLayout) rootView.findViewById(id);
      if (TopLayout == null) {
        break missingId;
      }

      return new FragmentCommentDetailBinding((SlidingRelativeLayout) rootView, Content, Image,
          Layout, NavShadow, ScrollView, Time, Title, TopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
