/*
 * Wraps the view tree of R.layout.fragment_setting: a SlidingRelativeLayout root plus three
 * required descendants. Inflating goes through bind, which looks up each view by id. It either
 * returns a filled binding or throws, naming the first id it could not find.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final RelativeLayout PushLayout;

  @NonNull
  public final NestedScrollView ScrollView;

  /**
   * Holds the arguments as given with no null checks, so only bind ensures they are real views.
   */
  public FragmentSettingBinding(@NonNull SlidingRelativeLayout rootView, @NonNull View NavShadow,
      @NonNull RelativeLayout PushLayout, @NonNull NestedScrollView ScrollView) {
    this.rootView = rootView;
    this.NavShadow = NavShadow;
    this.PushLayout = PushLayout;
    this.ScrollView = ScrollView;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets LayoutParams from it. A
    // true attachToParent with a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a tree with NavShadow but no PushLayout leaves id at R.id.PushLayout, skips the
    // ScrollView lookup and throws with that name.
    missingId: {
      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.PushLayout;
      RelativeLayout PushLayout = rootView.findViewById(id);
      if (PushLayout == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root class throws ClassCastException only once all three
      // children have been found.
      return new FragmentSettingBinding((SlidingRelativeLayout) rootView, NavShadow, PushLayout,
          ScrollView);
    }
    // The message shows the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
