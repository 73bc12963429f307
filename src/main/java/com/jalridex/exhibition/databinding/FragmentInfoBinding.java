/*
 * Wraps the view tree of R.layout.fragment_info and exposes fifteen of its descendants as final
 * fields, so callers can reach them without doing their own lookups. Either inflate overload
 * builds the tree and hands it to bind. bind finds each required view by id and only then calls
 * the constructor, and it can also be called directly on a tree inflated elsewhere. A failed
 * lookup ends in an exception, never in a partly filled binding.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed as RelativeLayout because bind casts the root to that
   * class; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Call;

  @NonNull
  public final LinearLayout ExhibitionFBPage;

  @NonNull
  public final LinearLayout ExhibitionHomePage;

  @NonNull
  public final LinearLayout FBPage;

  @NonNull
  public final RelativeLayout Hall1Map;

  @NonNull
  public final TextView Hall1Title;

  @NonNull
  public final RelativeLayout Hall3Map;

  @NonNull
  public final TextView Hall3Title;

  @NonNull
  public final LinearLayout HomePage;

  @NonNull
  public final LinearLayout IGPage;

  @NonNull
  public final LinearLayout InfoLayout;

  @NonNull
  public final View InfoMask;

  @NonNull
  public final LinearLayout MoreInfoLayout;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final NestedScrollView ScrollView;

  public FragmentInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Call,
      @NonNull LinearLayout ExhibitionFBPage, @NonNull LinearLayout ExhibitionHomePage,
      @NonNull LinearLayout FBPage, @NonNull RelativeLayout Hall1Map, @NonNull TextView Hall1Title,
      @NonNull RelativeLayout Hall3Map, @NonNull TextView Hall3Title,
      @NonNull LinearLayout HomePage, @NonNull LinearLayout IGPage,
      @NonNull LinearLayout InfoLayout, @NonNull View InfoMask,
      @NonNull LinearLayout MoreInfoLayout, @NonNull View NavShadow,
      @NonNull NestedScrollView ScrollView) {
    this.rootView = rootView;
    this.Call = Call;
    this.ExhibitionFBPage = ExhibitionFBPage;
    this.ExhibitionHomePage = ExhibitionHomePage;
    this.FBPage = FBPage;
    this.Hall1Map = Hall1Map;
    this.Hall1Title = Hall1Title;
    this.Hall3Map = Hall3Map;
    this.Hall3Title = Hall3Title;
    this.HomePage = HomePage;
    this.IGPage = IGPage;
    this.InfoLayout = InfoLayout;
    this.InfoMask = InfoMask;
    this.MoreInfoLayout = MoreInfoLayout;
    this.NavShadow = NavShadow;
    this.ScrollView = ScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into LayoutParams, and the tree
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams for the
    // root from the parent's type, but leaves the adding to the next step.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so at a break id names the view whose search just
    // failed. For example, if Call, ExhibitionFBPage and ExhibitionHomePage are found but FBPage
    // is not, id holds R.id.FBPage and the eleven later lookups never run.
    missingId: {
      id = R.id.Call;
      // findViewById searches rootView itself and all its descendants. The assignment casts the
      // result, so a view with this id but of another class throws ClassCastException instead of
      // reaching the break.
      LinearLayout Call = rootView.findViewById(id);
      if (Call == null) {
        break missingId;
      }

      id = R.id.ExhibitionFBPage;
      LinearLayout ExhibitionFBPage = rootView.findViewById(id);
      if (ExhibitionFBPage == null) {
        break missingId;
      }

      id = R.id.ExhibitionHomePage;
      LinearLayout ExhibitionHomePage = rootView.findViewById(id);
      if (ExhibitionHomePage == null) {
        break missingId;
      }

      id = R.id.FBPage;
      LinearLayout FBPage = rootView.findViewById(id);
      if (FBPage == null) {
        break missingId;
      }

      id = R.id.Hall1Map;
      RelativeLayout Hall1Map = rootView.findViewById(id);
      if (Hall1Map == null) {
        break missingId;
      }

      id = R.id.Hall1Title;
      TextView Hall1Title = rootView.findViewById(id);
      if (Hall1Title == null) {
        break missingId;
      }

      id = R.id.Hall3Map;
      RelativeLayout Hall3Map = rootView.findViewById(id);
      if (Hall3Map == null) {
        break missingId;
      }

      id = R.id.Hall3Title;
      TextView Hall3Title = rootView.findViewById(id);
      if (Hall3Title == null) {
        break missingId;
      }

      id = R.id.HomePage;
      LinearLayout HomePage = rootView.findViewById(id);
      if (HomePage == null) {
        break missingId;
      }

      id = R.id.IGPage;
      LinearLayout IGPage = rootView.findViewById(id);
      if (IGPage == null) {
        break missingId;
      }

      id = R.id.InfoLayout;
      LinearLayout InfoLayout = rootView.findViewById(id);
      if (InfoLayout == null) {
        break missingId;
      }

      id = R.id.InfoMask;
      // InfoMask is kept as a plain View, so a view of any class with this id is accepted.
      View InfoMask = rootView.findViewById(id);
      if (InfoMask == null) {
        break missingId;
      }

      id = R.id.MoreInfoLayout;
      LinearLayout MoreInfoLayout = rootView.findViewById(id);
      if (MoreInfoLayout == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException after every child has already been found.
      return new FragmentInfoBinding((RelativeLayout) rootView, Call, ExhibitionFBPage,
          ExhibitionHomePage, FBPage, Hall1Map, Hall1Title, Hall3Map, Hall3Title, HomePage, IGPage,
          InfoLayout, InfoMask, MoreInfoLayout, NavShadow, ScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required id is caught at bind time, before any
    // field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
