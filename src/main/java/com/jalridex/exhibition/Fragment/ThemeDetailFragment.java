/*
 * Shows one Theme handed in through the fragment's arguments. newInstance stores it as a
 * Parcelable under "theme", and onCreate reads it back, so it survives recreation. onCreateView
 * inflates the layout, binds it, sets the navigation bar, hides the time view, links the
 * navigation shadow to scrolling and fills title, content and image.
 */
package com.jalridex.exhibition.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalridex.exhibition.Model.Theme;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.Olis.ScrollNavShadowTool;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.image_tool.ImageTool;
import tw.com.ixvovia.olis_number.OlisNumber;

public class ThemeDetailFragment extends OlisFragment {

    public Unbinder unbinder;

    @BindView(R.id.Layout) public LinearLayout mLayout;
    @BindView(R.id.TopLayout) public View mTopLayout;
    @BindView(R.id.Image) public SimpleDraweeView mImage;
    @BindView(R.id.Title) public TextView mTitle;
    @BindView(R.id.Time) public View mTime;
    @BindView(R.id.Content) public TextView mContent;

    @BindView(R.id.ScrollView) public NestedScrollView mScrollView;
    @BindView(R.id.NavShadow) public View mNavShadow;

    /**
     * Null when there are no arguments or no "theme" entry; initData then leaves the inflated
     * views unchanged.
     */
    public Theme theme;
    /**
     * Passing data through arguments rather than a constructor lets the framework restore it when
     * it recreates the fragment.
     */
    public static ThemeDetailFragment newInstance(Theme theme) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("theme", theme);

        ThemeDetailFragment fragment = new ThemeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the bound views, so it is called only after ButterKnife.bind in onCreateView.
     */
    public final void initData() {
        if (theme != null) {
            mTitle.setText(theme.title);
            mContent.setText(theme.content);

            // ImageTool.fitWidth receives the image view and the theme's image value.
            ImageTool.fitWidth(mImage, theme.image);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            theme = getArguments().getParcelable("theme");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_comment_detail, container, false);
        unbinder = ButterKnife.bind(this, layout);
        OlisNumber.initViewGroupFromXML(layout);
        setNav();

        // The time view is hidden; this screen fills in only title, content and image.
        mTime.setVisibility(View.GONE);

        // Links the scroll view's scrolling to the navigation shadow view.
        ScrollNavShadowTool.setNestedScrollViewNavShadow(mScrollView, mNavShadow);

        initData();

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so nothing may touch them after this.
        unbinder.unbind();
    }

    @Override
    public boolean onBack() {
        return true;
    }

    @Override
    public void setNav() {
        getMainActivity().navLeftBack().navTitle("主題館介紹").navRightNone();
    }
}
