/*
 * Binds the page_theme layout, rooted in a SlidingRelativeLayout, to a plain View named NavShadow
 * and a RecyclerView. inflate loads the layout and delegates to bind. bind resolves both IDs in
 * turn and either builds the holder or throws NullPointerException with the missing ID's resource
 * name.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class PageThemeBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final RecyclerView RecyclerView;

  public PageThemeBinding(@NonNull SlidingRelativeLayout rootView, @NonNull View NavShadow,
      @NonNull RecyclerView RecyclerView) {
    this.rootView = rootView;
    this.NavShadow = NavShadow;
    this.RecyclerView = RecyclerView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so passing true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.page_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.NavShadow;
      // NavShadow is typed only as View, so a view of any type with this ID satisfies the lookup.
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; a root that is not a SlidingRelativeLayout
      // throws ClassCastException.
      return new PageThemeBinding((SlidingRelativeLayout) rootView, NavShadow, RecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
