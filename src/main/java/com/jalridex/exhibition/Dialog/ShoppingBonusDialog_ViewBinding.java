/*
 * Binds ShoppingBonusDialog's fields to its layout and wires the star and close views to the
 * dialog's Star and Close handlers. unbind clears those fields and listeners again. Each lookup
 * throws if its id is missing, and the typed lookups also fail when the view has a different
 * class.
 */
package com.jalridex.exhibition.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;

public class ShoppingBonusDialog_ViewBinding implements Unbinder {
  public ShoppingBonusDialog target;

  public View starView;

  public View closeView;

  @UiThread
  public ShoppingBonusDialog_ViewBinding(final ShoppingBonusDialog target, View source) {
    this.target = target;

    View view;
    target.mDialog = Utils.findRequiredView(source, R.id.Dialog, "field 'mDialog'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'mContent'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.Image, "field 'mImage'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.Star, "field 'mStar' and method 'Star'");
    // One view serves as both the mStar field, cast to StarView, and the click target for Star.
    target.mStar = Utils.castView(view, R.id.Star, "field 'mStar'", StarView.class);
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Star();
      }
    });
    view = Utils.findRequiredView(source, R.id.Close, "method 'Close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBonusDialog target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialog = null;
    target.mTitle = null;
    target.mContent = null;
    target.mImage = null;
    target.mStar = null;

    // Only the star and close views carry listeners, so only these two are detached.
    starView.setOnClickListener(null);
    starView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
