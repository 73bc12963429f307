/*
 * Searches brands by the text typed in the shared nav search field and pages through the results.
 * onEventMainThread saves the text when the event comes from the shopping page, and doSearch
 * starts a new search from an empty list. searchBrands asks from the current list size, and each
 * reply appends, updates the empty state and then stops paging or asks for more. The adapter shows
 * the same brands list that the replies fill.
 */
package com.jalridex.exhibition.Fragment;

import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Adapter.ShoppingRecyclerAdapter;
import com.jalridex.exhibition.Event.NavSearchTextEvent;
import com.jalridex.exhibition.FragmentView.SearchFragmentView;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Brand;
import com.jalridex.exhibition.Olis.GoogleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;

public class ShoppingSearchFragment extends SearchFragmentView {

    public ShoppingRecyclerAdapter adapter;
    /**
     * Final, so the adapter built in initData always shows this same list.
     */
    public final ArrayList<Brand> brands = new ArrayList<>();

    @Override
    public void initData() {
        adapter = new ShoppingRecyclerAdapter(getActivity(), brands);
        mRecyclerView.setAdapter(adapter);

        GoogleTool.sendView("購書指引搜尋頁");
    }

    @Subscribe
    public void onEventMainThread(NavSearchTextEvent event) {
        // Only events from the shopping page update searchText; others are ignored.
        if (event.position == MainActivity.PAGE_SHOPPING) {
            searchText = event.searchText;
        }
    }

    @Override
    public void doSearch() {
        // Logs the search text, then requests from an empty list, with paging on again.
        GoogleTool.sendEvent("購書指引", "搜尋", searchText);
        brands.clear();
        // Clearing and notifying before the request removes the old results from the screen at
        // once.
        adapter.notifyDataSetChanged();
        adapter.setLoadMore(true);
        searchBrands();
    }

    @Override
    public void loadMore() {
        searchBrands();
    }

    public final void searchBrands() {
        // After doSearch this is 0; each later page starts where the list ends.
        final int startIndex = brands.size();

        API.getSearchBrand(getActivity(), searchText, startIndex, new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                super.onSuccess(response, message);
                if (isAdded()) {

                    appendBrands(response);

                    checkEmpty(brands);

                    // A page that adds nothing ends paging, for example 10 before and 10 after.
                    if (startIndex == brands.size()) { // noMore
                        adapter.setLoadMore(false);
                    }
                    else {
                        loadDone();
                        // Below 10 results the next page is fetched at once; this repeats until
                        // there are at least 10 or a page adds nothing.
                        if (brands.size() < 10) {
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    public final void appendBrands(JSONObject response) {
        Gson gson = new Gson();

        JSONArray array = response.optJSONArray("brands");
        // A response without a "brands" array adds nothing, which ends the paging.
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each element is passed to Gson as its JSON text and parsed into a Brand.
            brands.add(gson.fromJson(String.valueOf(array.optJSONObject(i)), Brand.class));
        }

        if (adapter != null) {
            // Redraws the whole list after appending; adapter is null only before initData.
            adapter.notifyDataSetChanged();
        }
    }

}
