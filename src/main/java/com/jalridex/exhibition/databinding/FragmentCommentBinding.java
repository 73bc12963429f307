/*
 * Binds the fragment_comment layout: a SlidingRelativeLayout root plus three required views found
 * by id. inflate creates the tree and passes its root to bind. bind builds the binding only when
 * all three lookups succeed, and otherwise throws naming the first missing id.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast and any view class carrying this id is accepted.
   */
  @NonNull
  public final View NavShadow;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  public FragmentCommentBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull View NavShadow, @NonNull RecyclerView RecyclerView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout) {
    this.rootView = rootView;
    this.NavShadow = NavShadow;
    this.RecyclerView = RecyclerView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attach false and adds the root itself afterwards; with attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run NavShadow, RecyclerView, SwipeRefreshLayout in that order. findViewById searches
   * rootView and its descendants, so these views may sit at any depth.
   */
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.SwipeRefreshLayout;
      SwipeRefreshLayout SwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCommentBinding((SlidingRelativeLayout) rootView, NavShadow, RecyclerView,
          SwipeRefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, for example one ending in
    // id/RecyclerView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
