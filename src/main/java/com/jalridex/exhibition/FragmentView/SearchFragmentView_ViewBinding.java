/*
 * Binds the search fragment's views for ButterKnife. The constructor looks up each view by id in
 * the inflated layout and stores it in the fragment's fields; a missing id makes ButterKnife
 * throw, naming the field. `unbind` clears those fields and forgets the target, so it may run only
 * once.
 */
package com.jalridex.exhibition.FragmentView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class SearchFragmentView_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; that null marks the bindings as already cleared.
   */
  private SearchFragmentView target;

  @UiThread
  public SearchFragmentView_ViewBinding(SearchFragmentView target, View source) {
    this.target = target;

    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.Empty, "field 'mEmpty'", TextView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.ProgressBar, "field 'mProgressBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNavShadow = Utils.findRequiredView(source, R.id.NavShadow, "field 'mNavShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragmentView target = this.target;
    // A second `unbind` throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mNavShadow = null;
  }
}
