/*
 * Binds the brand-name and name text views of a StarBonusRecyclerAdapter row holder to views found
 * by id in the row layout, and clears them again on unbind.
 */
package com.jalridex.exhibition.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class StarBonusRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound, and it is non-null only while bound.
   */
  public StarBonusRecyclerAdapter.ViewHolder target;

  @UiThread
  public StarBonusRecyclerAdapter$ViewHolder_ViewBinding(StarBonusRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.BrandName, "field 'mBrandName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarBonusRecyclerAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrandName = null;
    target.mName = null;
  }
}
