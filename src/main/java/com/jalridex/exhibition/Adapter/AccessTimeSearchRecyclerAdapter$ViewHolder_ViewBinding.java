/*
 * Connects an AccessTimeSearchRecyclerAdapter.ViewHolder to its inflated row. The constructor
 * finds each view by id in the source view and stores it in the matching holder field, and unbind
 * sets those fields back to null.
 */
package com.jalridex.exhibition.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class AccessTimeSearchRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AccessTimeSearchRecyclerAdapter.ViewHolder target;

  @UiThread
  public AccessTimeSearchRecyclerAdapter$ViewHolder_ViewBinding(
      AccessTimeSearchRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted field name is only used in that error message.
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.TimeLayout, "field 'mTimeLayout'", LinearLayout.class);
    target.mBigAPM = Utils.findRequiredViewAsType(source, R.id.BigAPM, "field 'mBigAPM'", TextView.class);
    target.mBigTime = Utils.findRequiredViewAsType(source, R.id.BigTime, "field 'mBigTime'", TextView.class);
    // CardLayout is taken as a plain View, so its class is not checked here.
    target.mCardLayout = Utils.findRequiredView(source, R.id.CardLayout, "field 'mCardLayout'");
    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.BrandName, "field 'mBrandName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.Time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessTimeSearchRecyclerAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails fast instead of nulling fields
    // again.
    this.target = null;

    target.mTimeLayout = null;
    target.mBigAPM = null;
    target.mBigTime = null;
    target.mCardLayout = null;
    target.mBrandName = null;
    target.mTitle = null;
    target.mTime = null;
  }
}
