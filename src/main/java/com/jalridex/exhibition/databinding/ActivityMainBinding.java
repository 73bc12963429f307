/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of looking them up. inflate creates the layout and passes its root to bind. bind finds
 * each required view by id and builds the object, or throws naming the first id it could not find.
 * Every field is final, so the references stay fixed for the life of the object.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.Olis.TabRelativeLayout;
import com.jalridex.exhibition.R;

/**
 * Each instance wraps one inflated view tree. Building a second binding over another inflation
 * gives references to different views.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the layout. It is the same object as Root, since bind fills both from the view it
   * was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout AccessTimeContent;

  @NonNull
  public final FrameLayout CommentContent;

  @NonNull
  public final FrameLayout HomeContent;

  @NonNull
  public final FrameLayout InfoContent;

  @NonNull
  public final ViewFlipper MainViewFlipper;

  @NonNull
  public final FrameLayout MapContent;

  /**
   * These entries are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View NavBack;

  @NonNull
  public final ViewFlipper NavCenterViewFlipper;

  @NonNull
  public final View NavCheck;

  @NonNull
  public final TextView NavDate;

  @NonNull
  public final View NavDateArrow;

  @NonNull
  public final LinearLayout NavDateLayout;

  @NonNull
  public final RelativeLayout NavLayout;

  @NonNull
  public final View NavLayoutBG;

  @NonNull
  public final ViewFlipper NavLeftViewFlipper;

  @NonNull
  public final ViewFlipper NavRightViewFlipper;

  @NonNull
  public final View NavSearch;

  @NonNull
  public final EditText NavSearchEdit;

  @NonNull
  public final View NavSetting;

  @NonNull
  public final TextView NavTitle;

  /**
   * Not looked up by id: bind uses the root view itself here, so Root and rootView always refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout Root;

  @NonNull
  public final FrameLayout SettingContent;

  @NonNull
  public final FrameLayout ShoppingContent;

  @NonNull
  public final FrameLayout StarContent;

  @NonNull
  public final TabRelativeLayout TabAccessTime;

  @NonNull
  public final TabRelativeLayout TabComment;

  @NonNull
  public final TabRelativeLayout TabHome;

  @NonNull
  public final LinearLayout TabLayout;

  @NonNull
  public final View TabLayoutShadow;

  @NonNull
  public final TabRelativeLayout TabMap;

  @NonNull
  public final TabRelativeLayout TabShopping;

  /**
   * Stores the references exactly as given, with no checks of its own; bind only calls it after
   * every lookup has returned non-null.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout AccessTimeContent, @NonNull FrameLayout CommentContent,
      @NonNull FrameLayout HomeContent, @NonNull FrameLayout InfoContent,
      @NonNull ViewFlipper MainViewFlipper, @NonNull FrameLayout MapContent,
      @NonNull View NavBack, @NonNull ViewFlipper NavCenterViewFlipper, @NonNull View NavCheck,
      @NonNull TextView NavDate, @NonNull View NavDateArrow, @NonNull LinearLayout NavDateLayout,
      @NonNull RelativeLayout NavLayout, @NonNull View NavLayoutBG,
      @NonNull ViewFlipper NavLeftViewFlipper, @NonNull ViewFlipper NavRightViewFlipper,
      @NonNull View NavSearch, @NonNull EditText NavSearchEdit, @NonNull View NavSetting,
      @NonNull TextView NavTitle, @NonNull RelativeLayout Root,
      @NonNull FrameLayout SettingContent, @NonNull FrameLayout ShoppingContent,
      @NonNull FrameLayout StarContent, @NonNull TabRelativeLayout TabAccessTime,
      @NonNull TabRelativeLayout TabComment, @NonNull TabRelativeLayout TabHome,
      @NonNull LinearLayout TabLayout, @NonNull View TabLayoutShadow,
      @NonNull TabRelativeLayout TabMap, @NonNull TabRelativeLayout TabShopping) {
    this.rootView = rootView;
    this.AccessTimeContent = AccessTimeContent;
    this.CommentContent = CommentContent;
    this.HomeContent = HomeContent;
    this.InfoContent = InfoContent;
    this.MainViewFlipper = MainViewFlipper;
    this.MapContent = MapContent;
    this.NavBack = NavBack;
    this.NavCenterViewFlipper = NavCenterViewFlipper;
    this.NavCheck = NavCheck;
    this.NavDate = NavDate;
    this.NavDateArrow = NavDateArrow;
    this.NavDateLayout = NavDateLayout;
    this.NavLayout = NavLayout;
    this.NavLayoutBG = NavLayoutBG;
    this.NavLeftViewFlipper = NavLeftViewFlipper;
    this.NavRightViewFlipper = NavRightViewFlipper;
    this.NavSearch = NavSearch;
    this.NavSearchEdit = NavSearchEdit;
    this.NavSetting = NavSetting;
    this.NavTitle = NavTitle;
    this.Root = Root;
    this.SettingContent = SettingContent;
    this.ShoppingContent = ShoppingContent;
    this.StarContent = StarContent;
    this.TabAccessTime = TabAccessTime;
    this.TabComment = TabComment;
    this.TabHome = TabHome;
    this.TabLayout = TabLayout;
    this.TabLayoutShadow = TabLayoutShadow;
    this.TabMap = TabMap;
    this.TabShopping = TabShopping;
  }

  /**
   * Returns the layout root, typed as RelativeLayout, which callers hand to setContentView or a
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build layout params for the root from it.
    // Attaching is left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent false the caller must add the returned root to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds every required id below rootView. Lookups run in the order
   * written, so when several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the id that
    // failed.
    missingId: {
      id = R.id.AccessTimeContent;
      // findViewById searches rootView and its descendants. The result takes the type of the local
      // variable, so a view of another type under this id fails with ClassCastException here.
      FrameLayout AccessTimeContent = rootView.findViewById(id);
      if (AccessTimeContent == null) {
        break missingId;
      }

      id = R.id.CommentContent;
      FrameLayout CommentContent = rootView.findViewById(id);
      if (CommentContent == null) {
        break missingId;
      }

      id = R.id.HomeContent;
      FrameLayout HomeContent = rootView.findViewById(id);
      if (HomeContent == null) {
        break missingId;
      }

      id = R.id.InfoContent;
      FrameLayout InfoContent = rootView.findViewById(id);
      if (InfoContent == null) {
        break missingId;
      }

      id = R.id.MainViewFlipper;
      ViewFlipper MainViewFlipper = rootView.findViewById(id);
      if (MainViewFlipper == null) {
        break missingId;
      }

      id = R.id.MapContent;
      FrameLayout MapContent = rootView.findViewById(id);
      if (MapContent == null) {
        break missingId;
      }

      id = R.id.NavBack;
      View NavBack = rootView.findViewById(id);
      if (NavBack == null) {
        break missingId;
      }

      id = R.id.NavCenterViewFlipper;
      ViewFlipper NavCenterViewFlipper = rootView.findViewById(id);
      if (NavCenterViewFlipper == null) {
        break missingId;
      }

      id = R.id.NavCheck;
      View NavCheck = rootView.findViewById(id);
      if (NavCheck == null) {
        break missingId;
      }

      id = R.id.NavDate;
      TextView NavDate = rootView.findViewById(id);
      if (NavDate == null) {
        break missingId;
      }

      id = R.id.NavDateArrow;
      View NavDateArrow = rootView.findViewById(id);
      if (NavDateArrow == null) {
        break missingId;
      }

      id = R.id.NavDateLayout;
      LinearLayout NavDateLayout = rootView.findViewById(id);
      if (NavDateLayout == null) {
        break missingId;
      }

      id = R.id.NavLayout;
      RelativeLayout NavLayout = rootView.findViewById(id);
      if (NavLayout == null) {
        break missingId;
      }

      id = R.id.NavLayoutBG;
      View NavLayoutBG = rootView.findViewById(id);
      if (NavLayoutBG == null) {
        break missingId;
      }

      id = R.id.NavLeftViewFlipper;
      ViewFlipper NavLeftViewFlipper = rootView.findViewById(id);
      if (NavLeftViewFlipper == null) {
        break missingId;
      }

      id = R.id.NavRightViewFlipper;
      ViewFlipper NavRightViewFlipper = rootView.findViewById(id);
      if (NavRightViewFlipper == null) {
        break missingId;
      }

      id = R.id.NavSearch;
      View NavSearch = rootView.findViewById(id);
      if (NavSearch == null) {
        break missingId;
      }

      id = R.id.NavSearchEdit;
      EditText NavSearchEdit = rootView.findViewById(id);
      if (NavSearchEdit == null) {
        break missingId;
      }

      id = R.id.NavSetting;
      View NavSetting = rootView.findViewById(id);
      if (NavSetting == null) {
        break missingId;
      }

      id = R.id.NavTitle;
      TextView NavTitle = rootView.findViewById(id);
      if (NavTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the tree is not a RelativeLayout. Only
      // the lookups written before it have been checked at that point.
      RelativeLayout Root = (RelativeLayout) rootView;

      id = R.id.SettingContent;
      FrameLayout SettingContent = rootView.findViewById(id);
      if (SettingContent == null) {
        break missingId;
      }

      id = R.id.ShoppingContent;
      FrameLayout ShoppingContent = rootView.findViewById(id);
      if (ShoppingContent == null) {
        break missingId;
      }

      id = R.id.StarContent;
      FrameLayout StarContent = rootView.findViewById(id);
      if (StarContent == null) {
        break missingId;
      }

      // The five tab entries share the TabRelativeLayout type, so a plain layout under any of
      // these ids fails at this assignment.
      id = R.id.TabAccessTime;
      TabRelativeLayout TabAccessTime = rootView.findViewById(id);
      if (TabAccessTime == null) {
        break missingId;
      }

      id = R.id.TabComment;
      TabRelativeLayout TabComment = rootView.findViewById(id);
      if (TabComment == null) {
        break missingId;
      }

      id = R.id.TabHome;
      TabRelativeLayout TabHome = rootView.findViewById(id);
      if (TabHome == null) {
        break missingId;
      }

      id = R.id.TabLayout;
      LinearLayout TabLayout = rootView.findViewById(id);
      if (TabLayout == null) {
        break missingId;
      }

      id = R.id.TabLayoutShadow;
      View TabLayoutShadow = rootView.findViewById(id);
      if (TabLayoutShadow == null) {
        break missingId;
      }

      id = R.id.TabMap;
      TabRelativeLayout TabMap = rootView.findViewById(id);
      if (TabMap == null) {
        break missingId;
      }

      id = R.id.TabShopping;
      TabRelativeLayout TabShopping = rootView.findViewById(id);
      if (TabShopping == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the result is
      // set.
      return new ActivityMainBinding((RelativeLayout) rootView, AccessTimeContent, CommentContent,
          HomeContent, InfoContent, MainViewFlipper, MapContent, NavBack, NavCenterViewFlipper,
          NavCheck, NavDate, NavDateArrow, NavDateLayout, NavLayout, NavLayoutBG, NavLeftViewFlipper,
          NavRightViewFlipper, NavSearch, NavSearchEdit, NavSetting, NavTitle, Root, SettingContent,
          ShoppingContent, StarContent, TabAccessTime, TabComment, TabHome, TabLayout,
          TabLayoutShadow, TabMap, TabShopping);
    }
    // getResourceName turns the id into a full resource name, for example package:id/TabMap when
    // TabMap is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException, not by returning null, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
