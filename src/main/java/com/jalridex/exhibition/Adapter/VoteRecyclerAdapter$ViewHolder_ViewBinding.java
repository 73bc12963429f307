/*
 * Binds the check view and the title text of a VoteRecyclerAdapter row holder by id, and nulls
 * both on unbind. A second call to unbind throws.
 */
package com.jalridex.exhibition.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class VoteRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VoteRecyclerAdapter.ViewHolder target;

  @UiThread
  public VoteRecyclerAdapter$ViewHolder_ViewBinding(VoteRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mCheck is kept as a plain View and is found without a type check.
    target.mCheck = Utils.findRequiredView(source, R.id.Check, "field 'mCheck'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheck = null;
    target.mTitle = null;
  }
}
