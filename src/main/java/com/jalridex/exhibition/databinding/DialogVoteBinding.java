/*
 * Gives typed, non-null access to the twenty-one child views of the dialog_vote layout and to its
 * RelativeLayout root, which is exposed both as rootView and as Dialog. inflate builds the tree
 * from R.layout.dialog_vote and hands the root to bind. bind looks up each child by id in the
 * alphabetical order of the field names and casts it to its declared type. It returns a holder
 * only when every lookup succeeds; the first missing id stops binding with a NullPointerException
 * that names it.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

public final class DialogVoteBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so a root that is not a RelativeLayout makes bind throw
   * ClassCastException before any holder exists.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View ClickMask;

  /**
   * Same object as rootView: bind assigns it from the root without a lookup or null check.
   */
  @NonNull
  public final RelativeLayout Dialog;

  @NonNull
  public final TextView Empty;

  @NonNull
  public final View NavBack;

  @NonNull
  public final View NavInfo;

  @NonNull
  public final RelativeLayout NavLayout;

  @NonNull
  public final ViewFlipper NavLeftViewFlipper;

  @NonNull
  public final View NavShadowInfo;

  @NonNull
  public final View NavShadowVote;

  @NonNull
  public final View Next;

  /**
   * Fields named after their own types (ProgressBar, RecyclerView, ViewFlipper) compile because
   * Java keeps type and variable names apart; inside this class, a bare ProgressBar used in an
   * expression resolves to the field, not the class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final TextView Remain;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final View SearchClear;

  @NonNull
  public final EditText SearchEdit;

  @NonNull
  public final LinearLayout SelectedCellLayout;

  @NonNull
  public final RelativeLayout SelectedLayout;

  @NonNull
  public final View SelectedLayoutShadow;

  @NonNull
  public final TextView Send;

  @NonNull
  public final ViewFlipper ViewFlipper;

  @NonNull
  public final TextView VoteInfo;

  public DialogVoteBinding(@NonNull RelativeLayout rootView, @NonNull View ClickMask,
      @NonNull RelativeLayout Dialog, @NonNull TextView Empty, @NonNull View NavBack,
      @NonNull View NavInfo, @NonNull RelativeLayout NavLayout,
      @NonNull ViewFlipper NavLeftViewFlipper, @NonNull View NavShadowInfo,
      @NonNull View NavShadowVote, @NonNull View Next, @NonNull ProgressBar ProgressBar,
      @NonNull RecyclerView RecyclerView, @NonNull TextView Remain,
      @NonNull NestedScrollView ScrollView, @NonNull View SearchClear,
      @NonNull EditText SearchEdit, @NonNull LinearLayout SelectedCellLayout,
      @NonNull RelativeLayout SelectedLayout, @NonNull View SelectedLayoutShadow,
      @NonNull TextView Send, @NonNull ViewFlipper ViewFlipper, @NonNull TextView VoteInfo) {
    this.rootView = rootView;
    this.ClickMask = ClickMask;
    this.Dialog = Dialog;
    this.Empty = Empty;
    this.NavBack = NavBack;
    this.NavInfo = NavInfo;
    this.NavLayout = NavLayout;
    this.NavLeftViewFlipper = NavLeftViewFlipper;
    this.NavShadowInfo = NavShadowInfo;
    this.NavShadowVote = NavShadowVote;
    this.Next = Next;
    this.ProgressBar = ProgressBar;
    this.RecyclerView = RecyclerView;
    this.Remain = Remain;
    this.ScrollView = ScrollView;
    this.SearchClear = SearchClear;
    this.SearchEdit = SearchEdit;
    this.SelectedCellLayout = SelectedCellLayout;
    this.SelectedLayout = SelectedLayout;
    this.SelectedLayoutShadow = SelectedLayoutShadow;
    this.Send = Send;
    this.ViewFlipper = ViewFlipper;
    this.VoteInfo = VoteInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attaching then happens through addView, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id set to the missing view.
    // Because lookups follow the field order, a layout missing both NavInfo and Send reports only
    // NavInfo.
    missingId: {
      id = R.id.ClickMask;
      // findViewById checks the root and then searches its descendants, so if an id appears twice
      // in the tree, the first match found is the one bound.
      View ClickMask = rootView.findViewById(id);
      if (ClickMask == null) {
        break missingId;
      }

      // The root doubles as Dialog; this cast throws ClassCastException if the root is not a
      // RelativeLayout, before the remaining lookups run.
      RelativeLayout Dialog = (RelativeLayout) rootView;

      id = R.id.Empty;
      TextView Empty = (TextView) rootView.findViewById(id);
      if (Empty == null) {
        break missingId;
      }

      id = R.id.NavBack;
      View NavBack = rootView.findViewById(id);
      if (NavBack == null) {
        break missingId;
      }

      id = R.id.NavInfo;
      View NavInfo = rootView.findViewById(id);
      if (NavInfo == null) {
        break missingId;
      }

      id = R.id.NavLayout;
      RelativeLayout NavLayout = (RelativeLayout) rootView.findViewById(id);
      if (NavLayout == null) {
        break missingId;
      }

      id = R.id.NavLeftViewFlipper;
      ViewFlipper NavLeftViewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (NavLeftViewFlipper == null) {
        break missingId;
      }

      id = R.id.NavShadowInfo;
      View NavShadowInfo = rootView.findViewById(id);
      if (NavShadowInfo == null) {
        break missingId;
      }

      id = R.id.NavShadowVote;
      View NavShadowVote = rootView.findViewById(id);
      if (NavShadowVote == null) {
        break missingId;
      }

      id = R.id.Next;
      View Next = rootView.findViewById(id);
      if (Next == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = (ProgressBar) rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView RecyclerView = (RecyclerView) rootView.findViewById(id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.Remain;
      TextView Remain = (TextView) rootView.findViewById(id);
      if (Remain == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = (NestedScrollView) rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.SearchClear;
      View SearchClear = rootView.findViewById(id);
      if (SearchClear == null) {
        break missingId;
      }

      id = R.id.SearchEdit;
      // A view that carries this id but has another type fails this cast with ClassCastException
      // rather than producing the missing-view message.
      EditText SearchEdit = (EditText) rootView.findViewById(id);
      if (SearchEdit == null) {
        break missingId;
      }

      id = R.id.SelectedCellLayout;
      LinearLayout SelectedCellLayout = (LinearLayout) rootView.findViewById(id);
      if (SelectedCellLayout == null) {
        break missingId;
      }

      id = R.id.SelectedLayout;
      RelativeLayout SelectedLayout = (RelativeLayout) rootView.findViewById(id);
      if (SelectedLayout == null) {
        break missingId;
      }

      id = R.id.SelectedLayoutShadow;
      View SelectedLayoutShadow = rootView.findViewById(id);
      if (SelectedLayoutShadow == null) {
        break missingId;
      }

      id = R.id.Send;
      TextView Send = (TextView) rootView.findViewById(id);
      if (Send == null) {
        break missingId;
      }

      id = R.id.ViewFlipper;
      ViewFlipper ViewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (ViewFlipper == null) {
        break missingId;
      }

      id = R.id.VoteInfo;
      TextView VoteInfo = (TextView) rootView.findViewById(id);
      if (VoteInfo == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null, so every field of the holder
      // is set.
      return new DialogVoteBinding((RelativeLayout) rootView, ClickMask, Dialog, Empty, NavBack,
          NavInfo, NavLayout, NavLeftViewFlipper, NavShadowInfo, NavShadowVote, Next, ProgressBar,
          RecyclerView, Remain, ScrollView, SearchClear, SearchEdit, SelectedCellLayout,
          SelectedLayout, SelectedLayoutShadow, Send, ViewFlipper, VoteInfo);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // :id/NavInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
