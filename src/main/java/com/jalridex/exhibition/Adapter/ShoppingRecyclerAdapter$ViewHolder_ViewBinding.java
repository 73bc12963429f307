/*
 * Connects a ShoppingRecyclerAdapter.ViewHolder to its inflated row. The constructor finds each
 * view by id and stores it in the holder's fields, and unbind clears them.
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

public class ShoppingRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShoppingRecyclerAdapter.ViewHolder target;

  @UiThread
  public ShoppingRecyclerAdapter$ViewHolder_ViewBinding(ShoppingRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a SimpleDraweeView. The quoted name only
    // appears in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.Image, "field 'mImage'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.Name, "field 'mName'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.Place, "field 'mPlace'", TextView.class);
    // Line and ProgressBar are taken as plain Views, with no class check.
    target.mLine = Utils.findRequiredView(source, R.id.Line, "field 'mLine'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.ProgressBar, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mPlace = null;
    target.mLine = null;
    target.mProgressBar = null;
  }
}
