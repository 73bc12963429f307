/*
 * Finds the fragment's list, empty view and progress bar by id in the inflated layout and stores
 * them in its fields, throwing if any is missing. unbind nulls those fields and the back
 * reference, so a second call throws because the reference is already null.
 */
package com.jalridex.exhibition.Page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class StarBonusPage_ViewBinding implements Unbinder {
  public StarBonusPage page;

  @UiThread
  public StarBonusPage_ViewBinding (StarBonusPage fragment, View source) {
    this.page = fragment;
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mEmpty = Utils.findRequiredView(source, R.id.Empty, "field 'mEmpty'");
    fragment.mProgressBar = Utils.findRequiredView(source, R.id.ProgressBar, "field 'mProgressBar'");
  }

  @CallSuper
  @Override
  public void unbind () {
    StarBonusPage fragment = this.page;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.page = null;
    fragment.mRecyclerView = null;
    fragment.mEmpty = null;
    fragment.mProgressBar = null;
  }
}
