/*
 * Connects MenuDialog to its inflated layout. The constructor looks up each required view by id,
 * stores it in the dialog's fields and attaches click listeners that call the dialog's handler
 * methods. unbind reverses all of it. The menu entry views are also kept in fields of this class,
 * so unbind can still detach their listeners after the dialog's own references are cleared.
 * Construction expects a layout that contains every id, and unbind may run only once per binding.
 */
package com.jalridex.exhibition.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class MenuDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to refuse a second call.
   */
  public MenuDialog target;

  public View maskView;

  public View homeView;

  public View infoView;

  public View mapView;

  public View accessTimeView;

  public View commentView;

  public View shopView;

  public View likeView;

  public View settingView;

  @UiThread
  public MenuDialog_ViewBinding(final MenuDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, and the description string names the field
    // or method in that error.
    target.mDialog = Utils.findRequiredView(source, R.id.Dialog, "field 'mDialog'");
    target.mScrollView = Utils.findRequiredView(source, R.id.ScrollView, "field 'mScrollView'");
    view = Utils.findRequiredView(source, R.id.Mask, "field 'mMask' and method 'Mask'");
    target.mMask = view;
    maskView = view;
    // The debouncing listener drops a click that follows too closely on a previous one, so a fast
    // double tap on the mask calls Mask once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Mask();
      }
    });
    // Home and the later entries have no single field in the dialog, only a click handler, so the
    // binding keeps each view itself for unbind.
    view = Utils.findRequiredView(source, R.id.Home, "method 'Home'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Home();
      }
    });
    view = Utils.findRequiredView(source, R.id.Info, "method 'Info'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Info();
      }
    });
    view = Utils.findRequiredView(source, R.id.Map, "method 'Map'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Map();
      }
    });
    view = Utils.findRequiredView(source, R.id.AccessTime, "method 'AccessTime'");
    accessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.AccessTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.Comment, "method 'Comment'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.Shop, "method 'Shop'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.Like, "method 'Like'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Like();
      }
    });
    view = Utils.findRequiredView(source, R.id.Setting, "method 'Setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Setting();
      }
    });
    // The same eight views are looked up again in the @BindViews order. Each lookup is required,
    // so none is null and the list always has eight entries, with index 0 being Home and index 7
    // being Setting.
    target.mMenuList = Utils.listFilteringNull(
      Utils.findRequiredView(source, R.id.Home, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.Info, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.Map, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.AccessTime, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.Comment, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.Shop, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.Like, "field 'mMenuList'"), 
      Utils.findRequiredView(source, R.id.Setting, "field 'mMenuList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind fails at the check above instead
    // of touching views that are already released.
    this.target = null;

    target.mDialog = null;
    target.mScrollView = null;
    target.mMask = null;
    target.mMenuList = null;

    // Removing the listeners drops the views' references back to the dialog through the anonymous
    // click handlers.
    maskView.setOnClickListener(null);
    maskView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    accessTimeView.setOnClickListener(null);
    accessTimeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
