/*
 * Binds the fragment_home layout: a SlidingRelativeLayout root with twenty-two required views.
 * These include four RadioButtons and four LinearLayouts, a vote section with a ProgressBar and a
 * TextView, a play section, and seven views kept as plain View. inflate creates the tree and
 * passes its root to bind, which looks up every id in a fixed order. It either builds the binding
 * through the constructor or throws, naming the first id it could not find. All fields are final
 * and assigned once in the constructor, so callers read them straight from the binding without
 * further lookups.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final SlidingRelativeLayout rootView;

  /**
   * Each RadioButton field has a LinearLayout field with the same name plus Layout, and bind looks
   * up each button just before its layout.
   */
  @NonNull
  public final RadioButton Hall1CHTourRadio;

  @NonNull
  public final LinearLayout Hall1CHTourRadioLayout;

  @NonNull
  public final RadioButton Hall1ENTourRadio;

  @NonNull
  public final LinearLayout Hall1ENTourRadioLayout;

  @NonNull
  public final RadioButton Hall3CHTourRadio;

  @NonNull
  public final LinearLayout Hall3CHTourRadioLayout;

  @NonNull
  public final RadioButton Hall3ENTourRadio;

  @NonNull
  public final LinearLayout Hall3ENTourRadioLayout;

  /**
   * The seven View-typed fields are fetched without a cast: HomeImage, InfoLayout, NavShadow,
   * PlayBtn, VoteView, icPlay and icPlayArrow. Their ids may sit on views of any class, and
   * changing their tags in the layout needs no change here.
   */
  @NonNull
  public final View HomeImage;

  @NonNull
  public final View InfoLayout;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final View PlayBtn;

  @NonNull
  public final LinearLayout PlayContentLayout;

  @NonNull
  public final RelativeLayout PlayLayout;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final LinearLayout VoteContentLayout;

  @NonNull
  public final RelativeLayout VoteLayout;

  @NonNull
  public final ProgressBar VoteProgressBar;

  @NonNull
  public final TextView VoteTitle;

  @NonNull
  public final View VoteView;

  /**
   * These names are the camel case of the ids ic_play and ic_play_arrow, while the other fields
   * keep their id spelling.
   */
  @NonNull
  public final View icPlay;

  @NonNull
  public final View icPlayArrow;

  /**
   * Takes the root and all twenty-two views in field order. Arguments of repeated types, such as
   * the four RadioButtons, would compile in any order, so a reordering here must be matched in
   * bind's call.
   */
  public FragmentHomeBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull RadioButton Hall1CHTourRadio, @NonNull LinearLayout Hall1CHTourRadioLayout,
      @NonNull RadioButton Hall1ENTourRadio, @NonNull LinearLayout Hall1ENTourRadioLayout,
      @NonNull RadioButton Hall3CHTourRadio, @NonNull LinearLayout Hall3CHTourRadioLayout,
      @NonNull RadioButton Hall3ENTourRadio, @NonNull LinearLayout Hall3ENTourRadioLayout,
      @NonNull View HomeImage, @NonNull View InfoLayout, @NonNull View NavShadow,
      @NonNull View PlayBtn, @NonNull LinearLayout PlayContentLayout,
      @NonNull RelativeLayout PlayLayout, @NonNull NestedScrollView ScrollView,
      @NonNull LinearLayout VoteContentLayout, @NonNull RelativeLayout VoteLayout,
      @NonNull ProgressBar VoteProgressBar, @NonNull TextView VoteTitle, @NonNull View VoteView,
      @NonNull View icPlay, @NonNull View icPlayArrow) {
    this.rootView = rootView;
    this.Hall1CHTourRadio = Hall1CHTourRadio;
    this.Hall1CHTourRadioLayout = Hall1CHTourRadioLayout;
    this.Hall1ENTourRadio = Hall1ENTourRadio;
    this.Hall1ENTourRadioLayout = Hall1ENTourRadioLayout;
    this.Hall3CHTourRadio = Hall3CHTourRadio;
    this.Hall3CHTourRadioLayout = Hall3CHTourRadioLayout;
    this.Hall3ENTourRadio = Hall3ENTourRadio;
    this.Hall3ENTourRadioLayout = Hall3ENTourRadioLayout;
    this.HomeImage = HomeImage;
    this.InfoLayout = InfoLayout;
    this.NavShadow = NavShadow;
    this.PlayBtn = PlayBtn;
    this.PlayContentLayout = PlayContentLayout;
    this.PlayLayout = PlayLayout;
    this.ScrollView = ScrollView;
    this.VoteContentLayout = VoteContentLayout;
    this.VoteLayout = VoteLayout;
    this.VoteProgressBar = VoteProgressBar;
    this.VoteTitle = VoteTitle;
    this.VoteView = VoteView;
    this.icPlay = icPlay;
    this.icPlayArrow = icPlayArrow;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached root that the caller places
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because inflate with attach true would hand back parent. The root
   * is added afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up once in declaration order, Hall1CHTourRadio first and ic_play_arrow last.
   * With several views missing, the message names the earliest, for example PlayBtn ahead of
   * VoteTitle.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.Hall1CHTourRadio;
      RadioButton Hall1CHTourRadio = (RadioButton) rootView.findViewById(id);
      if (Hall1CHTourRadio == null) {
        break missingId;
      }

      id = R.id.Hall1CHTourRadioLayout;
      LinearLayout Hall1CHTourRadioLayout = (LinearLayout) rootView.findViewById(id);
      if (Hall1CHTourRadioLayout == null) {
        break missingId;
      }

      id = R.id.Hall1ENTourRadio;
      RadioButton Hall1ENTourRadio = (RadioButton) rootView.findViewById(id);
      if (Hall1ENTourRadio == null) {
        break missingId;
      }

      id = R.id.Hall1ENTourRadioLayout;
      LinearLayout Hall1ENTourRadioLayout = (LinearLayout) rootView.findViewById(id);
      if (Hall1ENTourRadioLayout == null) {
        break missingId;
      }

      id = R.id.Hall3CHTourRadio;
      RadioButton Hall3CHTourRadio = (RadioButton) rootView.findViewById(id);
      if (Hall3CHTourRadio == null) {
        break missingId;
      }

      id = R.id.Hall3CHTourRadioLayout;
      LinearLayout Hall3CHTourRadioLayout = (LinearLayout) rootView.findViewById(id);
      if (Hall3CHTourRadioLayout == null) {
        break missingId;
      }

      id = R.id.Hall3ENTourRadio;
      RadioButton Hall3ENTourRadio = (RadioButton) rootView.findViewById(id);
      if (Hall3ENTourRadio == null) {
        break missingId;
      }

      id = R.id.Hall3ENTourRadioLayout;
      LinearLayout Hall3ENTourRadioLayout = (LinearLayout) rootView.findViewById(id);
      if (Hall3ENTourRadioLayout == null) {
        break missingId;
      }

      id = R.id.HomeImage;
      View HomeImage = rootView.findViewById(id);
      if (HomeImage == null) {
        break missingId;
      }

      id = R.id.InfoLayout;
      View InfoLayout = rootView.findViewById(id);
      if (InfoLayout == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.PlayBtn;
      View PlayBtn = rootView.findViewById(id);
      if (PlayBtn == null) {
        break missingId;
      }

      id = R.id.PlayContentLayout;
      LinearLayout PlayContentLayout = (LinearLayout) rootView.findViewById(id);
      if (PlayContentLayout == null) {
        break missingId;
      }

      id = R.id.PlayLayout;
      RelativeLayout PlayLayout = (RelativeLayout) rootView.findViewById(id);
      if (PlayLayout == null) {
        break missingId;
      }

      // The cast targets the androidx NestedScrollView imported above, so a platform ScrollView
      // carrying this id would throw ClassCastException.
      id = R.id.ScrollView;
      NestedScrollView ScrollView = (NestedScrollView) rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.VoteContentLayout;
      LinearLayout VoteContentLayout = (LinearLayout) rootView.findViewById(id);
      if (VoteContentLayout == null) {
        break missingId;
      }

      id = R.id.VoteLayout;
      RelativeLayout VoteLayout = (RelativeLayout) rootView.findViewById(id);
      if (VoteLayout == null) {
        break missingId;
      }

      id = R.id.VoteProgressBar;
      ProgressBar VoteProgressBar = (ProgressBar) rootView.findViewById(id);
      if (VoteProgressBar == null) {
        break missingId;
      }

      id = R.id.VoteTitle;
      TextView VoteTitle = (TextView) rootView.findViewById(id);
      if (VoteTitle == null) {
        break missingId;
      }

      id = R.id.VoteView;
      View VoteView = rootView.findViewById(id);
      if (VoteView == null) {
        break missingId;
      }

      // The resource ids keep their underscores; only the local and field names drop them.
      id = R.id.ic_play;
      View icPlay = rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_play_arrow;
      View icPlayArrow = rootView.findViewById(id);
      if (icPlayArrow == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast to
      // SlidingRelativeLayout only now, so a root of another type fails with ClassCastException
      // after the view checks pass.
      return new FragmentHomeBinding((SlidingRelativeLayout) rootView, Hall1CHTourRadio,
          Hall1CHTourRadioLayout, Hall1ENTourRadio, Hall1ENTourRadioLayout, Hall3CHTourRadio,
          Hall3CHTourRadioLayout, Hall3ENTourRadio, Hall3ENTourRadioLayout, HomeImage, InfoLayout,
          NavShadow, PlayBtn, PlayContentLayout, PlayLayout, ScrollView, VoteContentLayout,
          VoteLayout, VoteProgressBar, VoteTitle, VoteView, icPlay, icPlayArrow);
    }
    // getResourceName turns the failed id into a package:id/name string, for example one ending in
    // id/VoteTitle, so the NullPointerException names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
