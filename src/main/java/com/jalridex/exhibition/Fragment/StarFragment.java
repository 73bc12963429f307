/*
 * Runs a three-tab screen where three tab views, a ViewPager of pages and a sliding indicator stay
 * in step. A tab click or a page swipe sets the Rebound spring's end value, and the spring's
 * listener moves the indicator to match. Views are bound with ButterKnife in onCreateView and
 * released in onDestroyView, after the spring's listeners are removed. setNav sets the navigation
 * bar and reloads the adapter's data once the adapter exists.
 */
package com.jalridex.exhibition.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;
import com.jalridex.exhibition.Adapter.StarPagerAdapter;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.R;

import tw.com.ixvovia.olis_number.OlisNumber;

public class StarFragment extends OlisFragment {

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls it to clear the bound views.
     */
    public Unbinder unbinder;

    @BindView(R.id.Event) public View mEvent;
    /**
     * Marks only Event as selected and targets spring value 0 and page 0; if the page changes,
     * onPageSelected calls this method again, and that second setCurrentItem on the same page
     * fires no new selection, so the calls stop there.
     */
    @OnClick(R.id.Event) public void Event() {
        mEvent.setSelected(true);
        mShop.setSelected(false);
        mBonus.setSelected(false);
        spring.setEndValue(0);
        this.mViewPager.setCurrentItem(0);
    }

    @BindView(R.id.Shop) public View mShop;
    @OnClick(R.id.Shop) public void Shop() {
        mEvent.setSelected(false);
        mShop.setSelected(true);
        mBonus.setSelected(false);
        // Spring value 1 maps to getPX(125) of indicator offset.
        spring.setEndValue(1);
        this.mViewPager.setCurrentItem(1);
    }

    @BindView(R.id.Bonus) public View mBonus;
    @OnClick(R.id.Bonus) public void Bonus() {
        mEvent.setSelected(false);
        mShop.setSelected(false);
        mBonus.setSelected(true);
        // Spring value 2 maps linearly to twice getPX(125), because the mapped range is not
        // clamped.
        spring.setEndValue(2);
        this.mViewPager.setCurrentItem(2);
    }

    @BindView(R.id.Indicator) public View mIndicator;

    @BindView(R.id.ViewPager) public ViewPager mViewPager;
    public StarPagerAdapter pagerAdapter;

    /**
     * Shared by the click handlers, the page listener and onDestroyView; it stays null until
     * initSpring runs.
     */
    public Spring spring;

    public final void initSpring() {
        // Uses Origami tension 40 and friction 7; the listener is the only one the fragment adds,
        // and onDestroyView removes it.
        this.spring = SpringSystem.create().createSpring()
                .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 7))
                .addListener(new SimpleSpringListener() { @Override public void onSpringUpdate(Spring spring) {
                    // Spring updates can still arrive after the fragment is detached, so they are
                    // skipped then.
                    if (StarFragment.this.isAdded()) {
                        // Maps spring value 0..1 onto 0..getPX(125); for example 0.5 becomes half
                        // of getPX(125).
                        float x = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0, 1, 0, OlisNumber.getPX(125F));
                        mIndicator.setTranslationX(x);
                    }
                }});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_star, container, false);
        // Must come before initSpring and the pager setup, which use the bound views.
        unbinder = ButterKnife.bind(this, layout);
        OlisNumber.initViewGroupFromXML(layout);

        initSpring();

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(index, positionOffset, positionOffsetPixels);
                if (StarFragment.this.isAdded()) {
                    // Follows the drag: page 1 scrolled 30% toward page 2 gives 1.3, which puts
                    // the indicator between the two tabs.
                    spring.setEndValue(index + positionOffset);
                }
            }
            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (StarFragment.this.isAdded()) {
                    spring.setEndValue(position);
                    // Routes through the tab methods so the selected state also updates after a
                    // swipe; positions outside 0..2 change nothing here.
                    switch (position) {
                        case 0: Event(); break;
                        case 1: Shop(); break;
                        case 2: Bonus(); break;
                    }
                }
            }
        });
        // A limit of 2 keeps all three pages alive from any page.
        mViewPager.setOffscreenPageLimit(2);

        // The child fragment manager is used because the pages are fragments nested in this one.
        pagerAdapter = new StarPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        return layout;
    }

    @Override
    public void onDestroyView() {
        if (spring != null) {
            // Done before unbind so that a late spring update cannot reach the cleared indicator.
            spring.removeAllListeners();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onBack() {
        return true;
    }

    @Override
    public void setNav() {
        getMainActivity().navLeftSetting().navTitle("我的收藏").navRightNone();

        // Null before onCreateView has built the adapter.
        if (pagerAdapter != null) {
            pagerAdapter.initData();
        }
    }
}
