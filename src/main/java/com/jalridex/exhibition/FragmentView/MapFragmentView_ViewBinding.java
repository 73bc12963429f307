/*
 * Connects MapFragmentView to its layout. The constructor looks up each required view by id,
 * stores it on the fragment and gives the four clickable views debounced listeners that call the
 * matching fragment method. unbind reverses this, nulling the fragment's view fields and clearing
 * the listeners through the views kept here.
 */
package com.jalridex.exhibition.FragmentView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class MapFragmentView_ViewBinding implements Unbinder {
  public MapFragmentView target;

  /**
   * Kept here so unbind can remove the listener after the fragment's own field is nulled.
   */
  public View exhibition1View;

  public View exhibition3View;

  public View themeView;

  public View fullScreenView;

  @UiThread
  public MapFragmentView_ViewBinding(final MapFragmentView fragment, View source) {
    target = fragment;

    View view;
    // findRequiredView throws if source lacks the id; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.Exhibition1, "field 'mExhibition1' and method 'Exhibition1'");
    fragment.mExhibition1 = view;
    exhibition1View = view;
    // The debouncing listener ignores further clicks until its reset is posted, so a quick double
    // tap calls Exhibition1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.Exhibition1();
      }
    });
    view = Utils.findRequiredView(source, R.id.Exhibition3, "field 'mExhibition3' and method 'Exhibition3'");
    fragment.mExhibition3 = view;
    exhibition3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.Exhibition3();
      }
    });
    view = Utils.findRequiredView(source, R.id.Theme, "field 'mTheme' and method 'Theme'");
    fragment.mTheme = view;
    themeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.Theme();
      }
    });
    fragment.mIndicatorLayout = Utils.findRequiredView(source, R.id.IndicatorLayout, "field 'mIndicatorLayout'");
    fragment.mIndicator = Utils.findRequiredView(source, R.id.Indicator, "field 'mIndicator'");
    fragment.mIndicatorShadow = Utils.findRequiredView(source, R.id.IndicatorShadow, "field 'mIndicatorShadow'");
    // The typed lookup also checks that the view is a ViewPager.
    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.FullScreen, "field 'mFullScreen' and method 'FullScreen'");
    fragment.mFullScreen = view;
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.FullScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragmentView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExhibition1 = null;
    target.mExhibition3 = null;
    target.mTheme = null;
    target.mIndicatorLayout = null;
    target.mIndicator = null;
    target.mIndicatorShadow = null;
    target.mViewPager = null;
    target.mFullScreen = null;

    // Listeners are cleared through the fields kept here, because the fragment's own fields are
    // already null.
    exhibition1View.setOnClickListener(null);
    exhibition1View = null;
    exhibition3View.setOnClickListener(null);
    exhibition3View = null;
    themeView.setOnClickListener(null);
    themeView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
