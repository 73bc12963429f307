/*
 * Wires MainActivity's views and click handlers from an inflated layout, and later releases them.
 * The constructor looks up each required view by id in source, assigns it to a field of the
 * activity, and attaches debouncing click listeners that call the activity's handler methods. It
 * keeps the clicked views so that unbind can detach those listeners. unbind clears everything once
 * and throws if it is called again.
 */
package com.jalridex.exhibition;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is non-null from construction until unbind, which uses it to detect a second call.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * These eight views are kept only so that unbind can detach their click listeners.
   */
  public View navSettingView;

  public View navSearchView;

  public View tabHomeView;

  public View tabAccessTimeView;

  public View tabCommentView;

  public View tabMapView;

  public View tabShoppingView;

  public View navBackView;

  /**
   * Binds against the activity's window decor view, so it must run after the layout has been set;
   * otherwise the required lookups fail.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from source, and the quoted text names
    // the field or method in that error; findRequiredViewAsType also casts the view to the given
    // class.
    target.mRoot = Utils.findRequiredView(source, R.id.Root, "field 'mRoot'");
    target.mNavLayoutBG = Utils.findRequiredView(source, R.id.NavLayoutBG, "field 'mNavLayoutBG'");
    target.mNavLayout = Utils.findRequiredView(source, R.id.NavLayout, "field 'mNavLayout'");
    target.mNavTitle = Utils.findRequiredViewAsType(source, R.id.NavTitle, "field 'mNavTitle'", TextView.class);
    target.mNavLeftViewFlipper = Utils.findRequiredViewAsType(source, R.id.NavLeftViewFlipper, "field 'mNavLeftViewFlipper'", ViewFlipper.class);
    target.mNavCenterViewFlipper = Utils.findRequiredViewAsType(source, R.id.NavCenterViewFlipper, "field 'mNavCenterViewFlipper'", ViewFlipper.class);
    target.mNavRightViewFlipper = Utils.findRequiredViewAsType(source, R.id.NavRightViewFlipper, "field 'mNavRightViewFlipper'", ViewFlipper.class);
    target.mNavDateLayout = Utils.findRequiredView(source, R.id.NavDateLayout, "field 'mNavDateLayout'");
    target.mNavDate = Utils.findRequiredViewAsType(source, R.id.NavDate, "field 'mNavDate'", TextView.class);
    target.mNavDateArrow = Utils.findRequiredView(source, R.id.NavDateArrow, "field 'mNavDateArrow'");
    target.mNavSearchEdit = Utils.findRequiredViewAsType(source, R.id.NavSearchEdit, "field 'mNavSearchEdit'", EditText.class);
    target.mNavCheck = Utils.findRequiredView(source, R.id.NavCheck, "field 'mNavCheck'");
    target.mMainViewFlipper = Utils.findRequiredViewAsType(source, R.id.MainViewFlipper, "field 'mMainViewFlipper'", ViewFlipper.class);
    target.mTabLayoutShadow = Utils.findRequiredView(source, R.id.TabLayoutShadow, "field 'mTabLayoutShadow'");
    target.mTabLayout = Utils.findRequiredView(source, R.id.TabLayout, "field 'mTabLayout'");
    // Each click target gets ButterKnife's DebouncingOnClickListener, which drops a click that
    // arrives before the listener is re-enabled after the previous one, and then calls the
    // activity's method.
    view = Utils.findRequiredView(source, R.id.NavSetting, "method 'NavSetting'");
    navSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.NavSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.NavSearch, "method 'NavSearch'");
    navSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.NavSearch();
      }
    });
    // All five tab views share TabClick and pass the clicked view, so the activity tells the tabs
    // apart by which view arrives.
    view = Utils.findRequiredView(source, R.id.TabHome, "method 'TabClick'");
    tabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.TabClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.TabAccessTime, "method 'TabClick'");
    tabAccessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.TabClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.TabComment, "method 'TabClick'");
    tabCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.TabClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.TabMap, "method 'TabClick'");
    tabMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.TabClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.TabShopping, "method 'TabClick'");
    tabShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.TabClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.NavBack, "method 'NavBack'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.NavBack();
      }
    });
    // The same five tab views are looked up again for the list in the order Home, AccessTime,
    // Comment, Map, Shopping, which fixes each tab's index in mTabList.
    target.mTabList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.TabHome, "field 'mTabList'"), 
        Utils.findRequiredView(source, R.id.TabAccessTime, "field 'mTabList'"), 
        Utils.findRequiredView(source, R.id.TabComment, "field 'mTabList'"), 
        Utils.findRequiredView(source, R.id.TabMap, "field 'mTabList'"), 
        Utils.findRequiredView(source, R.id.TabShopping, "field 'mTabList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.mRoot = null;
    target.mNavLayoutBG = null;
    target.mNavLayout = null;
    target.mNavTitle = null;
    target.mNavLeftViewFlipper = null;
    target.mNavCenterViewFlipper = null;
    target.mNavRightViewFlipper = null;
    target.mNavDateLayout = null;
    target.mNavDate = null;
    target.mNavDateArrow = null;
    target.mNavSearchEdit = null;
    target.mNavCheck = null;
    target.mMainViewFlipper = null;
    target.mTabLayoutShadow = null;
    target.mTabLayout = null;
    target.mTabList = null;

    // The listeners are detached because each one captures target; leaving them in place would
    // keep the activity reachable from its views.
    navSettingView.setOnClickListener(null);
    navSettingView = null;
    navSearchView.setOnClickListener(null);
    navSearchView = null;
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabAccessTimeView.setOnClickListener(null);
    tabAccessTimeView = null;
    tabCommentView.setOnClickListener(null);
    tabCommentView = null;
    tabMapView.setOnClickListener(null);
    tabMapView = null;
    tabShoppingView.setOnClickListener(null);
    tabShoppingView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
