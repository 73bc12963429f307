/*
 * Supplies a fragment pager with two MapPage instances, made once in the constructor and kept for
 * the adapter's life. A third position returns a ThemePage that is built anew on each getItem
 * call. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
 * state. paddingPage passes padding to the map pages only.
 */
package com.jalridex.exhibition.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalridex.exhibition.Page.MapPage;
import com.jalridex.exhibition.Page.ThemePage;

import java.util.ArrayList;

public class MapPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<MapPage> pages = new ArrayList<>();

    public MapPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (int i = 0; i < 2; i++) {
            pages.add(MapPage.newInstance(i));
        }
    }

    // Map pages followed by one theme page
    @Override
    public int getCount() {
        return pages.size() + 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // 2 equals pages.size() after the constructor's loop, so positions 0 and 1 map to the kept
        // map pages.
        if (position == 2) return new ThemePage();
        return pages.get(position);
    }

    public void paddingPage(int left, int right) {
        for (MapPage page : pages) {
            page.paddingPage(left, right);
        }
    }
}
