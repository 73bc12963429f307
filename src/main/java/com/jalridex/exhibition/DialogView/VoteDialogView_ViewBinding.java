/*
 * Binds VoteDialogView's views by id into its public fields and attaches click listeners that call
 * its handler methods; unbind undoes both. Each required view is looked up in the constructor, and
 * a missing one stops binding with an error naming the field or method. Views with handlers are
 * also kept in this object's own fields, so unbind can detach their listeners after it has nulled
 * the target's fields.
 */
package com.jalridex.exhibition.DialogView;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalridex.exhibition.R;

public class VoteDialogView_ViewBinding implements Unbinder {
  public VoteDialogView target;

  public View clickMaskView;

  public View searchClearView;

  public View nextView;

  public View sendView;

  public View navBackView;

  public View navInfoView;

  @UiThread
  public VoteDialogView_ViewBinding(final VoteDialogView target, View source) {
    this.target = target;

    View view;
    target.mDialog = Utils.findRequiredView(source, R.id.Dialog, "field 'mDialog'");
    view = Utils.findRequiredView(source, R.id.ClickMask, "field 'mClickMask' and method 'ClickMask'");
    target.mClickMask = view;
    clickMaskView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // previous one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickMask();
      }
    });
    target.mNavLeftViewFlipper = Utils.findRequiredViewAsType(source, R.id.NavLeftViewFlipper, "field 'mNavLeftViewFlipper'", ViewFlipper.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.ViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mNavShadowInfo = Utils.findRequiredView(source, R.id.NavShadowInfo, "field 'mNavShadowInfo'");
    target.mVoteInfo = Utils.findRequiredViewAsType(source, R.id.VoteInfo, "field 'mVoteInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredView(source, R.id.Empty, "field 'mEmpty'");
    target.mNavShadowVote = Utils.findRequiredView(source, R.id.NavShadowVote, "field 'mNavShadowVote'");
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.SearchEdit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SearchClear, "field 'mSearchClear' and method 'SearchClear'");
    target.mSearchClear = view;
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.SearchClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.Next, "field 'mNext' and method 'Next'");
    target.mNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Next();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mSelectedLayoutShadow = Utils.findRequiredView(source, R.id.SelectedLayoutShadow, "field 'mSelectedLayoutShadow'");
    target.mSelectedLayout = Utils.findRequiredView(source, R.id.SelectedLayout, "field 'mSelectedLayout'");
    target.mSelectedCellLayout = Utils.findRequiredViewAsType(source, R.id.SelectedCellLayout, "field 'mSelectedCellLayout'", LinearLayout.class);
    target.mRemain = Utils.findRequiredViewAsType(source, R.id.Remain, "field 'mRemain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Send, "field 'mSend' and method 'Send'");
    // The view is first found as a plain View for the listener, then cast with a type check to
    // TextView for the field.
    target.mSend = Utils.castView(view, R.id.Send, "field 'mSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Send();
      }
    });
    // NavBack and NavInfo have no field in the target. Only a listener is attached, and the view
    // is kept for detaching it later.
    view = Utils.findRequiredView(source, R.id.NavBack, "method 'NavBack'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.NavBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.NavInfo, "method 'NavInfo'");
    navInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.NavInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDialogView target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialog = null;
    target.mClickMask = null;
    target.mNavLeftViewFlipper = null;
    target.mViewFlipper = null;
    target.mScrollView = null;
    target.mNavShadowInfo = null;
    target.mVoteInfo = null;
    target.mRecyclerView = null;
    target.mEmpty = null;
    target.mNavShadowVote = null;
    target.mSearchEdit = null;
    target.mSearchClear = null;
    target.mNext = null;
    target.mProgressBar = null;
    target.mSelectedLayoutShadow = null;
    target.mSelectedLayout = null;
    target.mSelectedCellLayout = null;
    target.mRemain = null;
    target.mSend = null;

    // Detaching the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the dialog reachable.
    clickMaskView.setOnClickListener(null);
    clickMaskView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    navInfoView.setOnClickListener(null);
    navInfoView = null;
  }
}
