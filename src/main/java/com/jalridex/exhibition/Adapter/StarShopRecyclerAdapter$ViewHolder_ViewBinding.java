/*
 * Binds a StarShopRecyclerAdapter row holder's image, name and place views, plus the divider line
 * and the progress bar, by id, and nulls them all on unbind.
 */
package com.jalridex.exhibition.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;

public class StarShopRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StarShopRecyclerAdapter.ViewHolder target;

  @UiThread
  public StarShopRecyclerAdapter$ViewHolder_ViewBinding(StarShopRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.Image, "field 'mImage'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.Place, "field 'mPlace'", TextView.class);
    // The line and the progress bar are found without a type check, since the holder only changes
    // their visibility.
    target.mLine = Utils.findRequiredView(source, R.id.Line, "field 'mLine'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.ProgressBar, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StarShopRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mPlace = null;
    target.mLine = null;
    target.mProgressBar = null;
  }
}
