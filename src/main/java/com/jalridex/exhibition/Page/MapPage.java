/*
 * Shows one floor's map as a zoomable image where a tap drops a pin and opens a brand card. The
 * sticky InitMapEvent loads this floor's image from the activity's map URLs into PinView. A single
 * tap is turned into fractions of the image size and matched against stored Location rectangles
 * for the floor. A match is then looked up as an Anchor with the same token to place the pin, and
 * the brand for that token is fetched and shown in the card. Showing the card posts
 * HideMapFABEvent and hiding it posts ShowMapFABEvent; see() opens the detail page of the last
 * pinned location.
 */
package com.jalridex.exhibition.Page;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Event.CloseMapFullScreenEvent;
import com.jalridex.exhibition.Event.HideMapFABEvent;
import com.jalridex.exhibition.Event.InitMapEvent;
import com.jalridex.exhibition.Event.ShowMapFABEvent;
import com.jalridex.exhibition.Fragment.ShoppingDetailFragment;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Model.BrandMap;
import com.jalridex.exhibition.ORM.Anchor;
import com.jalridex.exhibition.ORM.Location;
import com.jalridex.exhibition.databinding.PageMapBinding;
import com.orm.SugarRecord;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.olis_number.OlisNumber;

public class MapPage extends Fragment {
  public PageMapBinding binding;
  /**
   * Floor index from the arguments: 0 picks the first hall name and maps.hall1, and any other
   * value picks the second hall name and maps.hall3.
   */
  public int position;
  /**
   * Location whose anchor was last pinned. It is set only when both lookups succeed and is kept
   * after the card closes, so see() can still use it.
   */
  public Location location;

  public static MapPage newInstance (int position) {
    Bundle args = new Bundle();
    args.putInt("position", position);
    MapPage fragment = new MapPage();
    fragment.setArguments(args);
    return fragment;
  }

  // Logic
  // Init

  public final void bindClickListeners () {
    binding.Close.setOnClickListener(this::onCloseClicked);
    binding.See.setOnClickListener(this::onSeeClicked);
  }

  @SuppressLint ("ClickableViewAccessibility")
  public final void setupPinGestures () {
    binding.PinView.setMaxScale(10);

    GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp (MotionEvent event) {
        if (binding.PinView.isReady()) {
          // Source coordinates are image pixels regardless of the current zoom and pan; a null
          // result skips the lookup.
          PointF tap = binding.PinView.viewToSourceCoord(event.getX(), event.getY());

          if (tap != null) {
            // Pixels become fractions of the image size, so the query compares fractions rather
            // than pixels: a tap at (500, 250) on a 2000x1000 image gives x "0.25" and y "0.25".
            String x = String.valueOf((double) tap.x / binding.PinView.getSWidth());
            String y = String.valueOf((double) tap.y / binding.PinView.getSHeight());
            String dbPosition;
            if (position == 0) {
              dbPosition = "一樓";
            } else {
              dbPosition = "二樓";
            }

            // A location matches when the point lies inside its rectangle on this hall;
            // north_east_y is the lower bound for y because y grows downward in the image.
            List<Location> locations = SugarRecord.find(Location.class,
                "south_west_x <= ? AND ? <= north_east_x AND " +
                    "north_east_y <= ? AND ? <= south_west_y AND hall = ?",
                x, x, y, y, dbPosition);

            // Found the location
            if (!locations.isEmpty()) {
              Location location = locations.get(0);

              List<Anchor> anchors = SugarRecord.find(Anchor.class,
                  "token = ?", location.token);

              // Found the anchor
              if (!anchors.isEmpty()) {
                MapPage.this.location = location;
                Anchor anchor = anchors.get(0);
                // Anchor fractions are scaled back to source pixels, e.g. anchorX 0.5 on a
                // 2000-pixel-wide image gives x 1000.
                PointF pin = new PointF((float) (anchor.anchorX * binding.PinView.getSWidth()), (float) (anchor.anchorY * binding.PinView.getSHeight()));
                binding.PinView.setPin(pin);

                API.getGetBrand(getActivity(), location.token, new HttpListenerAdapter () {
                  @Override
                  public void onSuccess (JSONObject response, String message) {
                    super.onSuccess(response, message);

                    // The response can arrive after the fragment is detached, when binding may
                    // already be null.
                    if (MapPage.this.isAdded()) {
                      BrandMap map = new Gson().fromJson(response.toString(), BrandMap.class);
                      MapPage.this.showCard(map);
                    }
                  }
                });
              }
            }
          }
        }

        return true;
      }
    });

    // When the detector reports an event handled, PinView's own touch handling is skipped for it;
    // other events still pan and zoom the map.
    binding.PinView.setOnTouchListener((view, event) -> gestureDetector.onTouchEvent(event));
  }

  public final void hideCardView () {
    // The visibility check makes a second call after the card is hidden do nothing, so the event
    // and the pin reset happen once per open card.
    if (binding.CardView.getVisibility() == View.VISIBLE) {
      EventBus.getDefault().post(new ShowMapFABEvent());
      binding.CardView.setVisibility(View.GONE);
      binding.PinView.setPin(null);
    }
  }

  public final void showCard (BrandMap map) {
    // The FAB event is posted only when the card goes from hidden to shown; an already open card
    // just gets new content.
    if (binding.CardView.getVisibility() == View.GONE) {
      EventBus.getDefault().post(new HideMapFABEvent());
      binding.CardView.setVisibility(View.VISIBLE);
    }

    binding.Image.setImageURI(map.image);
    binding.Name.setText(map.name);
    binding.Place.setText(map.place);
  }

  // Lifecycle

  @Override
  public void onCreate (Bundle savedInstance) {
    super.onCreate(savedInstance);
    if (getArguments() != null) {
      position = getArguments().getInt("position", 0);
    }
  }

  @SuppressLint ("ClickableViewAccessibility")
  @Override
  public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding must exist before the gesture setup, the click listeners and the EventBus
    // registration, since each of them uses it.
    binding = PageMapBinding.inflate(inflater, container, false);
    OlisNumber.initViewGroupFromXML(binding.getRoot());

    // Setup PhotoDraweeView zoom
    binding.PhotoDraweeView.setMaximumScale(10);
    setupPinGestures();
    bindClickListeners();

    // Registering delivers an InitMapEvent already posted as sticky right away, so the map loads
    // even if the event came before this view existed.
    EventBus.getDefault().register(this);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView () {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();
    // Cleared after unregistering, so no event handler runs against a destroyed view; paddingPage
    // checks it for null.
    binding = null;
  }

  // Event

  @Subscribe
  public void onEventMainThread (ShowMapFABEvent event) {
    hideCardView();
  }

  /**
   * Does nothing without a view. The top and bottom insets pad the photo view, set the pin view's
   * margins and lift the card by the bottom inset.
   */
  public void paddingPage (int top, int bottom) {
    if (binding != null) {
      binding.PhotoDraweeView.setPadding(0, top, 0, bottom);
      binding.CardView.setTranslationY(-bottom);
      ((RelativeLayout.LayoutParams) binding.PinView.getLayoutParams()).topMargin = top;
      ((RelativeLayout.LayoutParams) binding.PinView.getLayoutParams()).bottomMargin = bottom;
    }
  }

  // Click listener
  private void onCloseClicked (View v) {
    hideCardView();
  }

  public final void see () {
    // Open the detail page of the selected location's brand
    if (location != null) {
      // The close event is posted before the detail fragment is added under the tag "Star"
      // followed by the detail fragment's class name.
      EventBus.getDefault().post(new CloseMapFullScreenEvent());
      ((MainActivity) requireActivity()).addFragment(ShoppingDetailFragment.newInstance(new Brand(location.token), true), "Star" + ShoppingDetailFragment.class.getName());
    }
  }

  private void onSeeClicked (View v) {
    see();
  }

  @Subscribe (sticky = true)
  public void onEventMainThread (InitMapEvent event) {
    // Returns early when detached or before the activity has map data; a later InitMapEvent post
    // reaches this handler again.
    if (getActivity() == null) {
      return;
    }

    if (((MainActivity) getActivity()).info.maps == null) {
      return;
    }

    // Load the map image of this floor
    String url;
    if (position == 0) {
      url = ((MainActivity) getActivity()).info.maps.hall1;
    } else {
      url = ((MainActivity) getActivity()).info.maps.hall3;
    }

    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(new SimpleTarget<Bitmap> () {
          @Override
          public void onResourceReady (@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The decoded bitmap replaces the PinView image; the tap handler ignores taps until
            // PinView reports ready.
            binding.PinView.setImage(ImageSource.bitmap(resource));
          }
        });
  }
}
