/*
 * Shows one floor's map in a zoomable PinView, plus a card for the brand at a chosen spot.
 * Position 0 loads the hall1 image and matches "一樓" rows; any other value loads hall3 and matches
 * "二樓". A tap becomes coordinates from 0 to 1 and is looked up in the local Location table.
 * loadBrandForLocation then places a pin from the matching Anchor and fetches the brand for the
 * card. Card changes are announced with HideMapFABEvent and ShowMapFABEvent. Pins scale by the
 * image size, so the map must be ready before any is placed.
 */
package com.jalridex.exhibition.Fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Event.CloseMapFullScreenEvent;
import com.jalridex.exhibition.Event.HideMapFABEvent;
import com.jalridex.exhibition.Event.ShowMapFABEvent;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Model.BrandMap;
import com.jalridex.exhibition.ORM.Anchor;
import com.jalridex.exhibition.ORM.Location;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.R;
import com.jalridex.exhibition.View.PinView;
import com.orm.SugarRecord;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.olis_number.OlisNumber;

/**
 * 品牌地圖
 */
public class BrandMapFragment extends OlisFragment {

    /**
     * Bound by ButterKnife in onCreateView; it draws both the map and the pin.
     */
    @BindView(R.id.PinView)
    public PinView mPinView;

    /**
     * 0 for the first floor and 1 for any other hall; it chooses both the map image and the hall
     * used in tap lookups.
     */
    public int position;
    /**
     * Starts as the argument location, whose pin is set once the map is ready. Each tap that hits
     * a stored rectangle replaces it, and see opens the brand for the current one.
     */
    public Location location;
    @BindView(R.id.CardView)
    public CardView mCardView;
    @BindView(R.id.Image)
    public SimpleDraweeView mImage;
    @BindView(R.id.Name)
    public TextView mName;
    @BindView(R.id.Place)
    public TextView mPlace;
    /**
     * BindView 需要用到的這個值
     */
    public Unbinder unbinder;

    public BrandMapFragment() {
        // Required empty public constructor
    }

    public static BrandMapFragment newInstance(Location location) {
        Bundle args = new Bundle();
        // Only a hall equal to "一樓" gives 0; any other hall, null included, gives 1. The location
        // itself must not be null.
        args.putInt("position", !"一樓".equals(location.hall) ? 1 : 0);
        args.putParcelable("location", location);
        BrandMapFragment fragment = new BrandMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0, the first floor, when the key is missing.
            position = getArguments().getInt("position", 0);
            location = getArguments().getParcelable("location");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_brand_map, container, false);
        // Views are bound before initData and initMapGestures, which both use mPinView.
        unbinder = ButterKnife.bind(this, view);
        OlisNumber.initViewGroupFromXML(view);
        initData();
        initMapGestures();
        // Registered here and unregistered in onDestroyView, so the subscription lasts exactly as
        // long as the view.
        EventBus.getDefault().register(this);
        setNav();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before unbinding, so no event reaches views that are already released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initMapGestures() {
        mPinView.setMaxScale(10f);
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                if (mPinView.isReady()) {
                    PointF sCoord = mPinView.viewToSourceCoord(event.getX(), event.getY());
                    if (sCoord != null) {
                        // Source coordinates are divided by the image size: a tap at source x 500
                        // on a 2000-pixel-wide image gives "0.25". The values go to the query as
                        // strings.
                        String x = String.valueOf((double) sCoord.x / mPinView.getSWidth());
                        String y = String.valueOf((double) sCoord.y / mPinView.getSHeight());

                        // A point matches a rectangle when x lies between its south-west and
                        // north-east x, and y lies between its north-east and south-west y, the
                        // north edge having the smaller y. If several rows match, the first one
                        // returned is used.
                        List<Location> list = SugarRecord.find(Location.class, "south_west_x <= ? AND ? <= north_east_x AND north_east_y <= ? AND ? <= south_west_y AND hall = ?", x, x, y, y, position == 0 ? "一樓" : "二樓");
                        // A tap outside every stored rectangle leaves location, pin and card as
                        // they were.
                        if (!list.isEmpty()) {
                            location = list.get(0);
                            loadBrandForLocation(location);
                        }
                    }
                }
                // Every single tap is consumed, whether or not it hit anything.
                return true;
            }
        });

        mPinView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        mPinView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                super.onReady();
                // Source width and height are known from here on, so this is the first point where
                // the argument location's pin can be placed.
                if (isAdded()) {
                    /**
                     * 初始化之後，如果地圖是有數值的，pin就會出現在指定的Anchor位置。
                     */
                    loadBrandForLocation(location);
                }
            }
        });
    }

    public final void loadBrandForLocation(Location loc) {
        Anchor anchor;
        // With no anchor for the token nothing changes: no pin, no request and no card.
        List<Anchor> anchors = SugarRecord.find(Anchor.class, "token = ?", loc.token);
        if (!anchors.isEmpty()) {
            anchor = anchors.get(0);
            // Anchor values are fractions of the image size: 0.5 on a 2000-pixel-wide image puts
            // the pin at x 1000.
            PointF pointF = new PointF((float) (anchor.anchorX * mPinView.getSWidth()), (float) (anchor.anchorY * mPinView.getSHeight()));
            // The pin moves at once, before the brand request answers, so it shows even if that
            // request fails.
            mPinView.setPin(pointF);
            /**Api-取得品牌基本資料*/
            API.getGetBrand(getActivity(), loc.token, new HttpListenerAdapter() {
                    @Override
                    public void onSuccess(JSONObject response, String message) {
                        super.onSuccess(response, message);
                        if (isAdded()) {
                            Gson gson = new Gson();
                            // The whole response is mapped onto BrandMap, whose image, name and
                            // place fill the card.
                            BrandMap brandMap = gson.fromJson(response.toString(), BrandMap.class);
                            
                            showBrandCard(brandMap);
                        }
                    }
                });
        }
    }

    /**
     * 顯示品牌卡
     */
    public final void showBrandCard(BrandMap brandMap) {
        // HideMapFABEvent is posted only when the card goes from hidden to shown; later taps just
        // refresh its content.
        if (mCardView.getVisibility() == View.GONE) {
            EventBus.getDefault().post(new HideMapFABEvent());
            mCardView.setVisibility(View.VISIBLE);
        }
        mImage.setImageURI(brandMap.image);
        mName.setText(brandMap.name);
        mPlace.setText(brandMap.place);
    }

    @OnClick(R.id.Close)
    public void hideCardView() {
        // Only a shown card is hidden: ShowMapFABEvent is posted, the card goes away and the pin
        // is cleared.
        if (mCardView.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new ShowMapFABEvent());
            mCardView.setVisibility(View.GONE);
            mPinView.setPin(null);
        }
    }

    public final void initData() {
        // With no activity or no maps in the info, no image is loaded, so onReady never fires and
        // no pin or card appears.
        if (getActivity() != null && getMainActivity().info.maps != null) {
            String url = position == 0 ? getMainActivity().info.maps.hall1 : getMainActivity().info.maps.hall3;
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Once the PinView is ready with this bitmap, the onReady listener set in
                    // initMapGestures loads the argument location's brand.
                    mPinView.setImage(ImageSource.bitmap(resource));
                }
            });
        }
    }

    /**
     * 收到ShowMapFABEvent時隱藏品牌卡
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ShowMapFABEvent event) {
        // Any ShowMapFABEvent hides this card; when the card is already hidden, the visibility
        // check in hideCardView makes this a no-op.
        hideCardView();
    }


    /**
     * 開啟品牌頁
     */
    @OnClick(R.id.See)
    public void see() {
        // With no location nothing happens. Otherwise CloseMapFullScreenEvent goes out first, and
        // then the brand page, built from the location's token alone, is added.
        if (location != null) {
            EventBus.getDefault().post(new CloseMapFullScreenEvent());
            getMainActivity()
                    .addFragment(ShoppingDetailFragment.newInstance(new Brand(location.token),true),
                            "Star" + ShoppingDetailFragment.class.getName(), false);

        }
    }

    @Override
    public void setNav() {
        // Unlike the event detail page, this nav also hides the tab layout.
        getMainActivity()
                .navLeftBack()
                .navTitle("展館導覽")
                .navRightNone()
                .hideTabLayout();
    }

    @Override
    public boolean onBack() {
        return true;
    }

}
