/*
 * Binds the six views of a StarEventRecyclerAdapter row holder by id: brand name, title, time,
 * place, speaker text and the speaker container. On unbind it nulls all six views again.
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

public class StarEventRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is non-null while bound. unbind nulls it first, so calling unbind a second time
   * throws IllegalStateException.
   */
  public StarEventRecyclerAdapter.ViewHolder target;

  @UiThread
  public StarEventRecyclerAdapter$ViewHolder_ViewBinding(StarEventRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.BrandName, "field 'mBrandName'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.Time, "field 'mTime'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.Place, "field 'mPlace'", TextView.class);
    target.mSpeaker = Utils.findRequiredViewAsType(source, R.id.Speaker, "field 'mSpeaker'", TextView.class);
    // The speaker container is typed as a LinearLayout because the adapter shows or hides it as a
    // whole.
    target.mSpeakerLayout = Utils.findRequiredViewAsType(source, R.id.SpeakerLayout, "field 'mSpeakerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarEventRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrandName = null;
    target.mTitle = null;
    target.mTime = null;
    target.mPlace = null;
    target.mSpeaker = null;
    target.mSpeakerLayout = null;
  }
}
