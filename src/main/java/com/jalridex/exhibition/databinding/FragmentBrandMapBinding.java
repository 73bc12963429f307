/*
 * Holds typed references to the views of the fragment_brand_map layout under its
 * SlidingRelativeLayout root. Either inflate overload builds the tree and passes the root to bind,
 * or a caller hands an already inflated root to bind directly. bind finds the seven required views
 * by id and passes them to the constructor, which stores them in final fields.
 */
package com.jalridex.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.View.PinView;

import tw.com.ixvovia.java_tool.View.SlidingRelativeLayout;

public final class FragmentBrandMapBinding implements ViewBinding {
  /**
   * bind casts the root to this type only after all seven lookups succeed, so a root of another
   * class fails with ClassCastException at that point.
   */
  @NonNull
  public final SlidingRelativeLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final TextView Close;

  @NonNull
  public final SimpleDraweeView Image;

  @NonNull
  public final TextView Name;

  @NonNull
  public final PinView PinView;

  @NonNull
  public final TextView Place;

  @NonNull
  public final TextView See;

  /**
   * Does no null checks itself; within this class only bind calls it, and only after every lookup
   * returned a view.
   */
  public FragmentBrandMapBinding(@NonNull SlidingRelativeLayout rootView,
      @NonNull CardView CardView, @NonNull TextView Close, @NonNull SimpleDraweeView Image,
      @NonNull TextView Name, @NonNull PinView PinView, @NonNull TextView Place,
      @NonNull TextView See) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.Close = Close;
    this.Image = Image;
    this.Name = Name;
    this.PinView = PinView;
    this.Place = Place;
    this.See = See;
  }

  @Override
  @NonNull
  public SlidingRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call always passes attach false, because attaching there would return parent
   * instead of the new root. parent still supplies layout params, and a true attachToParent needs
   * a non-null parent for the addView.
   */
  @NonNull
  public static FragmentBrandMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so if Close and See are both absent the message names Close. A
   * view found under an id but of another class throws ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentBrandMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.CardView;
      CardView CardView = (CardView) rootView.findViewById(id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.Close;
      TextView Close = (TextView) rootView.findViewById(id);
      if (Close == null) {
        break missingId;
      }

      id = R.id.Image;
      SimpleDraweeView Image = (SimpleDraweeView) rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = (TextView) rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.PinView;
      PinView PinView = (PinView) rootView.findViewById(id);
      if (PinView == null) {
        break missingId;
      }

      id = R.id.Place;
      TextView Place = (TextView) rootView.findViewById(id);
      if (Place == null) {
        break missingId;
      }

      id = R.id.See;
      TextView See = (TextView) rootView.findViewById(id);
      if (See == null) {
        break missingId;
      }

      return new FragmentBrandMapBinding((SlidingRelativeLayout) rootView, CardView, Close, Image,
          Name, PinView, Place, See);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
