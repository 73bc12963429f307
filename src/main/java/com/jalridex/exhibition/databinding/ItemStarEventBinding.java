/*
 * Binds the item_star_event layout, a RelativeLayout root with nine required children: five
 * TextViews, three LinearLayouts and a nested RelativeLayout. Callers get a binding from inflate,
 * which creates the tree first, or from bind on an existing root. bind walks the nine IDs in a
 * fixed order, so both the success path and the single reported failure depend on that order.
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
import androidx.viewbinding.ViewBinding;

import com.jalridex.exhibition.R;

public final class ItemStarEventBinding implements ViewBinding {
  /**
   * Kept as the concrete RelativeLayout so getRoot can return it without a cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView BrandName;

  @NonNull
  public final LinearLayout CalendarLayout;

  @NonNull
  public final RelativeLayout CardLayout;

  @NonNull
  public final LinearLayout LocationLayout;

  @NonNull
  public final TextView Place;

  @NonNull
  public final TextView Speaker;

  @NonNull
  public final LinearLayout SpeakerLayout;

  @NonNull
  public final TextView Time;

  @NonNull
  public final TextView Title;

  /**
   * Ten references in the order bind supplies them; no checks are made here.
   */
  public ItemStarEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView BrandName,
      @NonNull LinearLayout CalendarLayout, @NonNull RelativeLayout CardLayout,
      @NonNull LinearLayout LocationLayout, @NonNull TextView Place, @NonNull TextView Speaker,
      @NonNull LinearLayout SpeakerLayout, @NonNull TextView Time, @NonNull TextView Title) {
    this.rootView = rootView;
    this.BrandName = BrandName;
    this.CalendarLayout = CalendarLayout;
    this.CardLayout = CardLayout;
    this.LocationLayout = LocationLayout;
    this.Place = Place;
    this.Speaker = Speaker;
    this.SpeakerLayout = SpeakerLayout;
    this.Time = Time;
    this.Title = Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the last argument makes inflate return this layout's root, not the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.item_star_event, parent, false);
    // Attaching happens after inflation; parent must not be null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarEventBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that a break leaves it pointing at the missing view.
    int id;
    // Nine lookups, each guarded; the first null jumps past the return to the throw, so later
    // views are never searched.
    missingId: {
      id = R.id.BrandName;
      TextView BrandName = rootView.findViewById(id);
      if (BrandName == null) {
        break missingId;
      }

      id = R.id.CalendarLayout;
      LinearLayout CalendarLayout = rootView.findViewById(id);
      if (CalendarLayout == null) {
        break missingId;
      }

      id = R.id.CardLayout;
      RelativeLayout CardLayout = rootView.findViewById(id);
      if (CardLayout == null) {
        break missingId;
      }

      id = R.id.LocationLayout;
      LinearLayout LocationLayout = rootView.findViewById(id);
      if (LocationLayout == null) {
        break missingId;
      }

      id = R.id.Place;
      TextView Place = rootView.findViewById(id);
      if (Place == null) {
        break missingId;
      }

      id = R.id.Speaker;
      TextView Speaker = rootView.findViewById(id);
      if (Speaker == null) {
        break missingId;
      }

      id = R.id.SpeakerLayout;
      LinearLayout SpeakerLayout = rootView.findViewById(id);
      if (SpeakerLayout == null) {
        break missingId;
      }

      id = R.id.Time;
      TextView Time = rootView.findViewById(id);
      if (Time == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the root to be a
      // RelativeLayout.
      return new ItemStarEventBinding((RelativeLayout) rootView, BrandName, CalendarLayout,
          CardLayout, LocationLayout, Place, Speaker, SpeakerLayout, Time, Title);
    }
    // Example: with BrandName through Place found and Speaker missing, id equals R.id.Speaker and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
