/*
 * Wraps the view tree of R.layout.fragment_search, a SlidingRelativeLayout root whose four
 * required descendants are held as final fields. The inflate overloads build the tree and call
 * bind. bind finds each view by id in order before constructing the binding, and throws if any of
 * them is absent.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Empty;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RecyclerView RecyclerView;

  /**
   * Stores the arguments without checks; bind is what guarantees they are non-null.
   */
  public FragmentSearchBinding(@NonNull SlidingRelativeLayout rootView, @NonNull TextView Empty,
      @NonNull View NavShadow, @NonNull ProgressBar ProgressBar,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.Empty = Empty;
    this.NavShadow = NavShadow;
    this.ProgressBar = ProgressBar;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the adding to the branch below, while a non-null parent still
    // supplies LayoutParams for the root. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If Empty and NavShadow are found but ProgressBar is not, id holds R.id.ProgressBar at the
    // break and RecyclerView is never looked up.
    missingId: {
      id = R.id.Empty;
      TextView Empty = rootView.findViewById(id);
      if (Empty == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      // A root that is not a SlidingRelativeLayout throws ClassCastException here, only after all
      // four lookups have succeeded.
      return new FragmentSearchBinding((SlidingRelativeLayout) rootView, Empty, NavShadow,
          ProgressBar, RecyclerView);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
