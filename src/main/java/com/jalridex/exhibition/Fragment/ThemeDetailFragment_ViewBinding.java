/*
 * Binds ThemeDetailFragment's eight layout views into its fields by id, with no click handlers.
 * unbind nulls every field and works only once. Each lookup is required, so a missing id stops
 * binding with an exception.
 */
package com.jalridex.exhibition.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;

public class ThemeDetailFragment_ViewBinding implements Unbinder {
  public ThemeDetailFragment target;

  @UiThread
  public ThemeDetailFragment_ViewBinding(ThemeDetailFragment target, View source) {
    this.target = target;

    // The typed lookups also cast, and they fail when the view has a different type.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.Layout, "field 'mLayout'", LinearLayout.class);
    target.mTopLayout = Utils.findRequiredView(source, R.id.TopLayout, "field 'mTopLayout'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.Image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.Title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredView(source, R.id.Time, "field 'mTime'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.Content, "field 'mContent'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.ScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mNavShadow = Utils.findRequiredView(source, R.id.NavShadow, "field 'mNavShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTopLayout = null;
    target.mImage = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
    target.mScrollView = null;
    target.mNavShadow = null;
  }
}
