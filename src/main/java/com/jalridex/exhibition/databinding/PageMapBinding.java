/*
 * Holds typed references to the eight views of the page_map layout under a RelativeLayout root,
 * among them a CardView, a SimpleDraweeView, a PhotoDraweeView and a PinView. Either inflate
 * overload loads the layout and passes the root to bind. bind resolves each view by ID in a fixed
 * order and either returns a fully populated holder or throws. Every field is final and set once
 * in the constructor, so a holder never refers to a partly found set of views.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.View.PinView;

import me.relex.photodraweeview.PhotoDraweeView;

public final class PageMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final TextView Close;

  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final TextView Name;

  @NonNull
  public final PhotoDraweeView PhotoDraweeView;

  @NonNull
  public final PinView PinView;

  @NonNull
  public final TextView Place;

  @NonNull
  public final TextView See;

  public PageMapBinding(@NonNull RelativeLayout rootView, @NonNull CardView CardView,
      @NonNull TextView Close, @NonNull SimpleDraweeView Image, @NonNull TextView Name,
      @NonNull PhotoDraweeView PhotoDraweeView, @NonNull PinView PinView,
      @NonNull TextView Place, @NonNull TextView See) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.Close = Close;
    this.Image = Image;
    this.Name = Name;
    this.PhotoDraweeView = PhotoDraweeView;
    this.PinView = PinView;
    this.Place = Place;
    this.See = See;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view joins it only through
    // addView when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.page_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so when several views are missing the exception names
    // the first one in this order: CardView, Close, Image, Name, PhotoDraweeView, PinView, Place,
    // See.
    missingId: {
      id = R.id.CardView;
      CardView CardView = rootView.findViewById(id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.Close;
      TextView Close = rootView.findViewById(id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Image;
      SimpleDraweeView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.PhotoDraweeView;
      PhotoDraweeView PhotoDraweeView = rootView.findViewById(id);
      if (PhotoDraweeView == null) {
        break missingId;
      }

      id = R.id.PinView;
      PinView PinView = rootView.findViewById(id);
      if (PinView == null) {
        break missingId;
      }

      id = R.id.Place;
      TextView Place = rootView.findViewById(id);
      if (Place == null) {
        break missingId;
      }

      id = R.id.See;
      TextView See = rootView.findViewById(id);
      if (See == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new PageMapBinding((RelativeLayout) rootView, CardView, Close, Image, Name,
          PhotoDraweeView, PinView, Place, See);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // only Place is absent, the first six lookups pass, id holds R.id.Place when the block breaks,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
