/*
 * Gives typed, non-null access to the fourteen child views of the fragment_access_time_detail
 * layout and to its SlidingRelativeLayout root. Both inflate overloads end in bind. bind finds
 * each child by id in alphabetical order of the field names, casts it, and passes all of them to
 * the constructor. The first id not found stops binding with a NullPointerException naming it.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentAccessTimeDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which is cast without a type check, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final TextView AccessInfo;

  @NonNull
  public final TextView BrandName;

  @NonNull
  public final LinearLayout CalendarLayout;

  @NonNull
  public final RelativeLayout CardLayout;

  @NonNull
  public final TextView Content;

  @NonNull
  public final LinearLayout LocationLayout;

  @NonNull
  public final View NavShadow;

  @NonNull
  public final TextView Place;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final TextView Speaker;

  @NonNull
  public final LinearLayout SpeakerLayout;

  @NonNull
  public final StarView Star;

  @NonNull
  public final TextView Time;

  @NonNull
  public final TextView Title;

  /**
   * Of the fourteen child parameters, seven are TextView and three are LinearLayout, so swapping
   * two of the same type in a call compiles and binds the wrong view. Values are stored without
   * null checks.
   */
  public FragmentAccessTimeDetailBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull TextView AccessInfo, @NonNull TextView BrandName,
      @NonNull LinearLayout CalendarLayout, @NonNull RelativeLayout CardLayout,
      @NonNull TextView Content, @NonNull LinearLayout LocationLayout, @NonNull View NavShadow,
      @NonNull TextView Place, @NonNull NestedScrollView ScrollView, @NonNull TextView Speaker,
      @NonNull LinearLayout SpeakerLayout, @NonNull StarView Star, @NonNull TextView Time,
      @NonNull TextView Title) {
    this.rootView = rootView;
    this.AccessInfo = AccessInfo;
    this.BrandName = BrandName;
    this.CalendarLayout = CalendarLayout;
    this.CardLayout = CardLayout;
    this.Content = Content;
    this.LocationLayout = LocationLayout;
    this.NavShadow = NavShadow;
    this.Place = Place;
    this.ScrollView = ScrollView;
    this.Speaker = Speaker;
    this.SpeakerLayout = SpeakerLayout;
    this.Star = Star;
    this.Time = Time;
    this.Title = Title;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; when attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_access_time_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing view. With
    // CalendarLayout looked up before CardLayout, losing both reports CalendarLayout.
    missingId: {
      id = R.id.AccessInfo;
      TextView AccessInfo = (TextView) rootView.findViewById(id);
      if (AccessInfo == null) {
        break missingId;
      }

      id = R.id.BrandName;
      TextView BrandName = (TextView) rootView.findViewById(id);
      if (BrandName == null) {
        break missingId;
      }

      id = R.id.CalendarLayout;
      LinearLayout CalendarLayout = (LinearLayout) rootView.findViewById(id);
      if (CalendarLayout == null) {
        break missingId;
      }

      id = R.id.CardLayout;
      RelativeLayout CardLayout = (RelativeLayout) rootView.findViewById(id);
      if (CardLayout == null) {
        break missingId;
      }

      id = R.id.Content;
      TextView Content = (TextView) rootView.findViewById(id);
      if (Content == null) {
        break missingId;
      }

      id = R.id.LocationLayout;
      LinearLayout LocationLayout = (LinearLayout) rootView.findViewById(id);
      if (LocationLayout == null) {
        break missingId;
      }

      id = R.id.NavShadow;
      View NavShadow = rootView.findViewById(id);
      if (NavShadow == null) {
        break missingId;
      }

      id = R.id.Place;
      TextView Place = (TextView) rootView.findViewById(id);
      if (Place == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView ScrollView = (NestedScrollView) rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.Speaker;
      TextView Speaker = (TextView) rootView.findViewById(id);
      if (Speaker == null) {
        break missingId;
      }

      id = R.id.SpeakerLayout;
      LinearLayout SpeakerLayout = (LinearLayout) rootView.findViewById(id);
      if (SpeakerLayout == null) {
        break missingId;
      }

      id = R.id.Star;
      // A view with this id that is not a StarView fails the cast with ClassCastException rather
      // than reaching the missing-view message.
      StarView Star = (StarView) rootView.findViewById(id);
      if (Star == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView Time = (TextView) rootView.findViewById(id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = (TextView) rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast here is the last
      // point where binding can fail.
      return new FragmentAccessTimeDetailBinding((SlidingRelativeLayout) rootView, AccessInfo,
          BrandName, CalendarLayout, CardLayout, Content, LocationLayout, NavShadow, Place,
          ScrollView, Speaker, SpeakerLayout, Star, Time, Title);
    }
    // The message carries the package:type/entry name, for example ending in :id/Title when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
