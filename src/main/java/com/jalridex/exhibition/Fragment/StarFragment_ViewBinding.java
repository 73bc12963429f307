/*
 * Wires StarFragment's layout to its fields: each view is looked up by id, stored on the fragment,
 * and the three tab views get click listeners that call the matching tab method. The binding keeps
 * its own references to the clickable views so unbind can detach their listeners after the
 * fragment's fields are nulled. unbind works once; a second call throws.
 */
package com.jalridex.exhibition.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class StarFragment_ViewBinding implements Unbinder {
  public StarFragment target;

  public View eventView;

  public View shopView;

  public View bonusView;

  @UiThread
  public StarFragment_ViewBinding(final StarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.Event, "field 'mEvent' and method 'Event'");
    target.mEvent = view;
    eventView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Event();
      }
    });
    view = Utils.findRequiredView(source, R.id.Shop, "field 'mShop' and method 'Shop'");
    target.mShop = view;
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Shop();
      }
    });
    view = Utils.findRequiredView(source, R.id.Bonus, "field 'mBonus' and method 'Bonus'");
    target.mBonus = view;
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Bonus();
      }
    });
    target.mIndicator = Utils.findRequiredView(source, R.id.Indicator, "field 'mIndicator'");
    // Also casts the view, and fails if it is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvent = null;
    target.mShop = null;
    target.mBonus = null;
    target.mIndicator = null;
    target.mViewPager = null;

    // Uses the binding's own copies, because the fragment's fields were already nulled above.
    eventView.setOnClickListener(null);
    eventView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    bonusView.setOnClickListener(null);
    bonusView = null;
  }
}
