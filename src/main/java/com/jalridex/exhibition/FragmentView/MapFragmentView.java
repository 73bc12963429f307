/*
 * Serves as the base for the map screen, where subclasses supply initData, which can set adapter
 * for the pager. Three tab views switch the ViewPager among pages 0 to 2 while indicatorSpring
 * slides the underline. The FullScreen button toggles slideSpring, which moves the activity's nav
 * and tab bars away and removes the pager padding, and fullScreenSpring shrinks that button on the
 * theme page. EventBus events show or hide the button or leave full screen, and the views are
 * bound only between onCreateView and onDestroyView.
 */
package com.jalridex.exhibition.FragmentView;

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
import com.jalridex.exhibition.Adapter.MapPagerAdapter;
import com.jalridex.exhibition.Event.CloseMapFullScreenEvent;
import com.jalridex.exhibition.Event.HideMapFABEvent;
import com.jalridex.exhibition.Event.ShowMapFABEvent;
import com.jalridex.exhibition.Olis.GoogleTool;
import com.jalridex.exhibition.Olis.OlisFragment;
import com.jalridex.exhibition.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tw.com.ixvovia.olis_number.OlisNumber;

public abstract class MapFragmentView extends OlisFragment {
	public Unbinder unbinder;
	public Spring slideSpring;
	public Spring fullScreenSpring;
	public Spring indicatorSpring;

	@BindView(R.id.Exhibition1)
	public View mExhibition1;
	@BindView(R.id.Exhibition3)
	public View mExhibition3;
	@BindView(R.id.Theme)
	public View mTheme;
	@BindView(R.id.IndicatorLayout)
	public View mIndicatorLayout;
	@BindView(R.id.Indicator)
	public View mIndicator;
	@BindView(R.id.IndicatorShadow)
	public View mIndicatorShadow;
	@BindView(R.id.ViewPager)
	public ViewPager mViewPager;
	@BindView(R.id.FullScreen)
	public View mFullScreen;


	public MapPagerAdapter adapter;

	@OnClick(R.id.Exhibition1)
	public void Exhibition1() {
		GoogleTool.sendEvent("展館導覽", "查看", "展館一樓");

		// Returning fullScreenSpring to 0 grows the FullScreen button back after the theme page
		// shrank it.
		fullScreenSpring.setEndValue(0);

		mExhibition1.setSelected(true);
		mExhibition3.setSelected(false);
		mTheme.setSelected(false);

		// indicatorSpring's value counts tabs, so 0, 1 and 2 line up with pages 0, 1 and 2.
		indicatorSpring.setEndValue(0);
		mViewPager.setCurrentItem(0);
	}

	@OnClick(R.id.Exhibition3)
	public void Exhibition3() {
		GoogleTool.sendEvent("展館導覽", "查看", "展館二樓");

		fullScreenSpring.setEndValue(0);

		mExhibition1.setSelected(false);
		mExhibition3.setSelected(true);
		mTheme.setSelected(false);

		indicatorSpring.setEndValue(1);
		mViewPager.setCurrentItem(1);
	}

	@OnClick(R.id.Theme)
	public void Theme() {
		// A value of 1 scales FullScreen down to 0, so the theme page shows no full screen toggle.
		fullScreenSpring.setEndValue(1);

		mExhibition1.setSelected(false);
		mExhibition3.setSelected(false);
		mTheme.setSelected(true);

		indicatorSpring.setEndValue(2);
		mViewPager.setCurrentItem(2);
	}

	@OnClick(R.id.FullScreen)
	public void FullScreen() {
		// Selected means full screen is on: slideSpring at 1 hides the bars and at 0 brings them
		// back.
		mFullScreen.setSelected(!mFullScreen.isSelected());

		if (mFullScreen.isSelected()) {
			GoogleTool.sendEvent("展館導覽", "縮放", "縮小");

			slideSpring.setEndValue(1);
		} else {
			GoogleTool.sendEvent("展館導覽", "縮放", "放大");

			slideSpring.setEndValue(0);
		}
	}

	@Override
	public void setNav() {
		getMainActivity().navLeftSetting()
								   .navTitle(getString(R.string.map))
								   .navRightNone()
								   .showTabLayout();

	}

	@Override
	public boolean onBack() {
		// While full screen is on, back leaves full screen and returns false; otherwise it returns
		// true.
		if (null != mFullScreen && mFullScreen.isSelected()) {
			FullScreen();
			return false;
		}
		return true;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_map, container, false);
		// Must run before any field is used below; bind fills the @BindView fields and wires the
		// @OnClick methods.
		unbinder = ButterKnife.bind(this, view);

		OlisNumber.initViewGroupFromXML(view);

		// Matches the pager's starting page 0 and the indicator spring's starting value 0.
		mExhibition1.setSelected(true);

		initSprings();

		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);

				// Any page change brings back the FullScreen button that HideMapFABEvent may have
				// hidden.
				EventBus.getDefault().post(new ShowMapFABEvent());
			}
		});

		initData();

		// Registered last, once views and springs exist, because the subscribers touch mFullScreen
		// and slideSpring.
		EventBus.getDefault().register(this);
		return view;
	}

	public abstract void initData();

	@Override
	public void onDestroyView() {
		// Unregisters before unbind so that no event reaches the nulled views.
		EventBus.getDefault().unregister(this);
		if (null != indicatorSpring) {
			indicatorSpring.removeAllListeners();
		}
		if (null != slideSpring) {
			slideSpring.removeAllListeners();
		}
		if (null != fullScreenSpring) {
			fullScreenSpring.removeAllListeners();
		}
		super.onDestroyView();

		unbinder.unbind();
	}

	public final void initSprings() {
		indicatorSpring = SpringSystem.create().createSpring()
								  .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 7))
								  .addListener(new SimpleSpringListener() {
									  @Override
									  public void onSpringUpdate(Spring spring) {
										  if (isAdded()) {
											  double fraction = spring.getCurrentValue();

											  // The linear map extends past 1: a value of 2 moves
											  // the indicator by 2 × getPX(93.75f), one step per
											  // tab.
											  float translationX = (float) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 0, OlisNumber.getPX(93.75f));
											  mIndicator.setTranslationX(translationX);
										  }
									  }
								  });

		// These activity views are read once here; the null check inside the listener covers any
		// that are absent.
		View navLayoutBG = getMainActivity().mNavLayoutBG;
		View navLayout = getMainActivity().mNavLayout;
		View tabLayout = getMainActivity().mTabLayout;
		View tabLayoutShadow = getMainActivity().mTabLayoutShadow;

		slideSpring = SpringSystem.create().createSpring()
							  .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 7))
							  .addListener(new SimpleSpringListener() {
								  @Override
								  public void onSpringUpdate(Spring spring) {
									  if (isAdded()) {
										  if (null != navLayoutBG && null != navLayout && null != tabLayout && null != tabLayoutShadow) {
											  double fraction = spring.getCurrentValue();

											  // At a value of 1, the nav bar and indicator rise by
											  // getPX(104) while the button and tab bar drop by
											  // getPX(60); at 0.5 they move half those amounts.
											  float transY = (float) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 0, OlisNumber.getPX(104));
											  float transYFAB = (float) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 0, OlisNumber.getPX(60));

											  // Rises by up to getPX(20), and Math.min(0, ...)
											  // keeps it from ever moving down.
											  navLayoutBG.setTranslationY(Math.min(0, -(float) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 0, OlisNumber.getPX(20))));
											  navLayout.setTranslationY(-transY);
											  mIndicatorLayout.setTranslationY(-transY);

											  mIndicator.setTranslationY(-transY);
											  mIndicatorShadow.setTranslationY(-transY);

											  mFullScreen.setTranslationY(transYFAB);

											  tabLayoutShadow.setTranslationY(transYFAB);
											  tabLayout.setTranslationY(transYFAB);

											  if (null != adapter) {
												  // Padding runs the other way, from getPX(104) top
												  // and getPX(60) bottom at 0 to none at 1, so the
												  // page fills the freed space.
												  int top = (int) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, OlisNumber.getPX(104), 0);
												  int bottom = (int) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, OlisNumber.getPX(60), 0);
												  adapter.paddingPage(top, bottom);
											  }
										  }
									  }
								  }
							  })
							  .setOvershootClampingEnabled(true);

		fullScreenSpring = SpringSystem.create().createSpring()
								   .setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(40, 6))
								   .addListener(new SimpleSpringListener() {
									   @Override
									   public void onSpringEndStateChange(Spring spring) {
										   super.onSpringEndStateChange(spring);
										   // Clamps only on the way back to 0, so the button
										   // settles at scale 1 without growing past it.
										   spring.setOvershootClampingEnabled(0 == spring.getEndValue());
									   }

									   @Override
									   public void onSpringUpdate(Spring spring) {
										   if (isAdded()) {
											   if (null != mFullScreen) {
												   double fraction = spring.getCurrentValue();

												   // Reversed map: a value of 0 gives scale 1 and a
												   // value of 1 gives scale 0.
												   float scaleXY = (float) SpringUtil.mapValueFromRangeToRange(fraction, 0, 1, 1, 0);
												   mFullScreen.setScaleX(scaleXY);
												   mFullScreen.setScaleY(scaleXY);
											   }
										   }
									   }
								   });
	}

	@Subscribe
	public void onEventMainThread(CloseMapFullScreenEvent event) {
		// Leaves full screen without sending the analytics event that FullScreen sends.
		if (null != slideSpring) {
			mFullScreen.setSelected(false);
			slideSpring.setEndValue(0);
		}
	}

	@Subscribe
	public void onEventMainThread(ShowMapFABEvent event) {
		if (null != mFullScreen) {
			mFullScreen.setVisibility(View.VISIBLE);
		}
	}

	@Subscribe
	public void onEventMainThread(HideMapFABEvent event) {
		if (null != mFullScreen) {
			mFullScreen.setVisibility(View.GONE);
		}
	}
}
