/*
 * Binds the page_star layout, whose root is a SlidingRelativeLayout, to fields for a TextView
 * named Empty, a ProgressBar and a RecyclerView. inflate loads the layout and delegates to bind.
 * bind finds the three views by ID and either returns a holder or throws NullPointerException
 * naming the first ID not found. getRoot returns the root stored in that holder.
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

public final class PageStarBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView Empty;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RecyclerView RecyclerView;

  public PageStarBinding(@NonNull SlidingRelativeLayout rootView, @NonNull TextView Empty,
      @NonNull ProgressBar ProgressBar, @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.Empty = Empty;
    this.ProgressBar = ProgressBar;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here. The root joins parent solely through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.page_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageStarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order Empty, ProgressBar, RecyclerView. If ProgressBar and RecyclerView
    // are both missing, the block breaks at ProgressBar, so only that name reaches the message.
    missingId: {
      id = R.id.Empty;
      TextView Empty = rootView.findViewById(id);
      if (Empty == null) {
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

      // The root is cast to SlidingRelativeLayout, so a layout with another root type fails here
      // with ClassCastException.
      return new PageStarBinding((SlidingRelativeLayout) rootView, Empty, ProgressBar,
          RecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
