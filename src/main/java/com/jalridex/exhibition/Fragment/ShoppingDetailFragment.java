/*
 * Shows one brand's details. onCreate reads the brand, its token and isStar from the arguments.
 * onCreateView shows the name at once and then asks getBrandDetail for the full record, which
 * bindBrand turns into the image, place, description, star state and bonus rows. The star posts or
 * deletes a like for the token, and the place row opens BrandMapFragment for the Location saved
 * under that token. updateBrand swaps in another brand and repeats the request.
 */
package com.jalridex.exhibition.Fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Dialog.ShoppingBonusDialog;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.ORM.Location;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.Olis.StarView;
import com.jalridex.exhibition.R;
import com.orm.SugarRecord;

import java.util.List;

import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.image_tool.ImageTool;
import tw.com.ixvovia.java_tool.Tool.JAVATool;
import tw.com.ixvovia.java_tool.View.OnSingleClickListener;
import tw.com.ixvovia.olis_number.OlisNumber;

public class ShoppingDetailFragment extends OlisFragment {

    @Override
    public void setNav() {
        // isStar also picks whether the tab layout is hidden or shown; the bottom padding is
        // removed in onCreateView for the same case.
        getMainActivity().navLeftBack()
                .navTitle("廠商詳情")
                .navRightNone();

        if (isStar) {
            getMainActivity().hideTabLayout();
        }
        else {
            getMainActivity().showTabLayout();
        }
    }

    @Override
    public boolean onBack() {
        return true;
    }

    public static ShoppingDetailFragment newInstance(Brand brand) {
        // Uses isStar false, so the tab layout stays visible.
        return newInstance(brand, false);
    }

    public static ShoppingDetailFragment newInstance(Brand brand, boolean isStar) {
        // Passing the brand through arguments lets onCreate read it again when the fragment is
        // recreated.
        Bundle args = new Bundle();
        args.putParcelable("brand", brand);
        args.putBoolean("isStar", isStar);
        ShoppingDetailFragment fragment = new ShoppingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads brand.token, so brand must be non-null. initData writes mName, so this must be called
     * while the views are bound.
     */
    public void updateBrand(Brand brand) {
        this.brand = brand;
        token = brand.token;
        initData();
    }

    public Unbinder binder;
    @BindView(R.id.Layout)
    public LinearLayout mLayout;
    @BindView(R.id.Image)
    public SimpleDraweeView mImage;
    @BindView(R.id.Name)
    public TextView mName;
    @BindView(R.id.Place)
    public TextView mPlace;
    @BindView(R.id.Desc)
    public TextView mDesc;
    @BindView(R.id.Bonus)
    public View mBonus;
    @BindView(R.id.ScrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.NavShadow)
    public View mNavShadow;
    @BindView(R.id.Star)
    public StarView mStar;

    /**
     * Starts as the argument brand; bindBrand replaces it with the object parsed from the detail
     * reply, and Star reads its collect state.
     */
    public Brand brand;
    /**
     * Read from the arguments; false when none were given.
     */
    public boolean isStar;
    /**
     * Taken from the argument brand in onCreate and from the brand given to updateBrand. It is the
     * key for the Location lookup and for the like and detail requests.
     */
    public String token;
    @OnClick(R.id.PlaceLayout)
    public void PlaceLayout() {
        // Runs a SugarRecord query with token as the bound argument. Only the first match is used,
        // and with no match nothing opens.
        List<Location> locations = SugarRecord.find(Location.class, "token = ?", token);
        if (!locations.isEmpty()) {
            Location location = locations.get(0);
            getMainActivity().addFragment(BrandMapFragment.newInstance(location), BrandMapFragment.class.getName(), false);
        }
    }
    @OnClick(R.id.Star)
    public void Star() {
        // A fragment created without arguments has no token, so no like request is sent.
        if (token == null) {
            return;
        }

        // Removing a like asks for confirmation first; adding one is sent at once.
        if (brand.isCollect()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提醒")
                    .setMessage("確定要取消收藏嗎？")
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            API.deleteLikeBrand(getActivity(), token, new HttpListenerAdapter() {
                                @Override
                                public void onSuccess(JSONObject response, String message) {
                                    super.onSuccess(response, message);
                                    // The reply can arrive after the fragment is detached, when
                                    // getActivity is no longer usable, or after its views are
                                    // unbound.
                                    if (isAdded()) {
                                        // Updates the local brand so the next tap takes the other
                                        // branch. mStar is checked because the views may already
                                        // be unbound.
                                        brand.isCollect = "0";
                                        if (mStar != null) mStar.setSelected(brand.isCollect());
                                        new AlertDialog.Builder(getActivity())
                                                .setTitle("提醒")
                                                .setMessage("已取消收藏！")
                                                .setPositiveButton("確定", null)
                                                .show();
                                    }
                                }
                            });
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
        else {
            API.postLikeBrand(getActivity(), token, new HttpListenerAdapter() {
                @Override
                public void onSuccess(JSONObject response, String message) {
                    super.onSuccess(response, message);
                    if (isAdded()) {
                        brand.isCollect = "1";
                        if (mStar != null) mStar.setSelected(brand.isCollect());
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("收藏成功！")
                                .setPositiveButton("確定", null)
                                .show();
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, brand and token stay null and isStar stays false; initData then
        // requests nothing.
        if (getArguments() != null) {
            brand = getArguments().getParcelable("brand");
            token = brand.token;
            isStar = getArguments().getBoolean("isStar", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_detail, container, false);
        binder = ButterKnife.bind(this, view);
        OlisNumber.initViewGroupFromXML(view);

        if (isStar) {
            // With isStar, the root view's bottom padding is set to zero and its other sides keep
            // their values.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }

        // Applies the nav and tab-layout choice again once the view exists.
        setNav();

        ScrollNavShadowTool.setNestedScrollViewNavShadow(mScrollView, mNavShadow);

        // Must follow ButterKnife.bind, since initData writes to mName.
        initData();

        GoogleTool.sendView("購書指引內頁");

        return view;
    }

    public final void initData() {
        // The detail request uses token, not brand.token, so after updateBrand both hold the new
        // brand's key.
        if (brand != null) {
            mName.setText(brand.name);
            API.getBrandDetail(getActivity(), token, new HttpListenerAdapter() {
                @Override
                public void onSuccess(JSONObject response, String message) {
                    super.onSuccess(response, message);
                    // The mName check skips the reply if it arrives after onDestroyView has
                    // unbound the views.
                    if (isAdded() && mName != null) {
                        bindBrand(response);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    public final void bindBrand(JSONObject response) {
        // Replaces the whole brand with the parsed reply; token is not taken from it and keeps the
        // value it had.
        brand = new Gson().fromJson(String.valueOf(response), Brand.class);

        mName.setText(brand.name);

        // With no image URL the image view is hidden; otherwise it is shown and sized to fit its
        // width.
        if (JAVATool.isStringEmpty(brand.getImage())) {
            mImage.setVisibility(View.GONE);
        }
        else {
            mImage.setVisibility(View.VISIBLE);
            ImageTool.fitWidth(mImage, brand.getImage());
        }

        mPlace.setText(brand.place);

        mDesc.setText(brand.desc);

        mStar.setSelected(brand.isCollect());

        // mLayout holds only bonus rows: an earlier brand's rows go before this brand's are added.
        mLayout.removeAllViews();
        // A null or empty bonus list hides the whole bonus section.
        if (brand.bonus == null || brand.bonus.isEmpty()) {
            mBonus.setVisibility(View.GONE);
        }
        else {
            mBonus.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            for (final Brand.BonusEntity bonusEntity : brand.bonus) {
                // Inflating with mLayout as parent but not attached gives the row mLayout's layout
                // params; addView attaches it below.
                View item = inflater.inflate(R.layout.layout_shopping_bonus, mLayout, false);
                ((TextView)item.findViewById(R.id.Name)).setText(bonusEntity.title);
                item.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Each listener keeps its own bonusEntity, so a tap opens the dialog for
                        // that row's bonus.
                        ShoppingBonusDialog.showInstance(getActivity(), bonusEntity);
                    }
                });
                mLayout.addView(item);
                // Rows added after onCreateView missed its initViewGroupFromXML call, so each row
                // is set up separately here.
                OlisNumber.initViewGroupFromXML(item);
            }
        }
    }

}
