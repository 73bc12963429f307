/*
 * Serves a fixed three-page pager made of the event, shop and bonus pages, which are created once
 * in the constructor and returned by position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
 * page on screen reach the resumed state. initData forwards a data refresh to all three pages.
 */
package com.jalridex.exhibition.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalridex.exhibition.Page.StarBonusPage;
import com.jalridex.exhibition.Page.StarEventPage;
import com.jalridex.exhibition.Page.StarShopPage;

import java.util.ArrayList;

public class StarPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public StarPagerAdapter(FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new StarEventPage());
        fragments.add(new StarShopPage());
        fragments.add(new StarBonusPage());
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // This returns the same instances that the constructor created, not new pages on each
        // call.
        return this.fragments.get(position);
    }

    public void initData(){
        // The size check guards the casts below, which rely on the order event, shop, bonus set in
        // the constructor.
        if (this.fragments != null && this.fragments.size() == 3){
            ((StarEventPage)this.fragments.get(0)).initData();
            ((StarShopPage)this.fragments.get(1)).initData();
            ((StarBonusPage)this.fragments.get(2)).initData();
        }
    }
}
