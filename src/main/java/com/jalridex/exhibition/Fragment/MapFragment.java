package com.jalridex.exhibition.Fragment;

import com.jalridex.exhibition.Adapter.MapPagerAdapter;
import com.jalridex.exhibition.FragmentView.MapFragmentView;
import com.jalridex.exhibition.Olis.DisableSwipeViewPager;

public class MapFragment extends MapFragmentView {

    @Override
    public void initData() {
        // The pages are fragments nested in this one, so they use the child manager.
        adapter = new MapPagerAdapter(getChildFragmentManager());
        // Keeps up to two pages on each side of the current one alive. For example, three pages
        // all stay loaded.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        // The floor and theme tabs change the page; a drag belongs to the map under it.
        ((DisableSwipeViewPager) mViewPager).swipeDisabled = true;
    }
}
