/*
 * Loads brands page by page with the hall and zone filters chosen in ShoppingFragmentView.
 * initData creates the adapter on the same list that the requests fill. doFilter reloads from
 * index 0, and loadMore continues from the current size. Each reply appends its brands, shows or
 * hides the empty state, and either stops paging or asks for more.
 */
package com.jalridex.exhibition.Fragment;

import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Adapter.ShoppingRecyclerAdapter;
import com.jalridex.exhibition.FragmentView.ShoppingFragmentView;
import com.jalridex.exhibition.Model.Brand;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;

public class ShoppingFragment extends ShoppingFragmentView {

    public ShoppingRecyclerAdapter adapter;
    /**
     * Shared with the adapter, which is built on this same list instance, so changes here show
     * after notifyDataSetChanged.
     */
    public ArrayList<Brand> brands = new ArrayList<>();

    @Override
    public void initData() {
        adapter = new ShoppingRecyclerAdapter(getActivity(), brands);
        mRecyclerView.setAdapter(adapter);
        loadBrands(true);
    }

    @Override
    public void doFilter() {
        loadBrands(true);
    }

    @Override
    public void loadMore() {
        loadBrands(false);
    }

    public final void loadBrands(final boolean refresh) {
        // A refresh asks from index 0; otherwise the request starts at the current count, for
        // example 20 brands already loaded asks from 20.
        final int startIndex = refresh ? 0 : brands.size();

        if (refresh && adapter != null) {
            // Turns paging back on after an earlier reply ended it.
            adapter.setLoadMore(true);
        }

        API.getFilterBrand(getActivity(), selectedHallStr, selectedZoneStr, startIndex, new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                super.onSuccess(response, message);
                if (isAdded()) {
                    if (refresh) {
                        // The list is cleared when the reply arrives, not when the request is
                        // sent, so the old results stay on screen while loading.
                        brands.clear();
                    }

                    appendBrands(response);

                    checkEmpty(brands);

                    // No growth means the server had nothing more, for example 20 before and 20
                    // after, so paging is turned off.
                    if (startIndex == brands.size()) { // noMore
                        adapter.setLoadMore(false);
                    }
                    else {
                        loadDone();
                        // Fewer than 10 brands fetches the next page at once; for example, 4
                        // brands leads to a request from index 4. This repeats until there are at
                        // least 10 or a page adds nothing.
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
            // adapter is null only before initData, and the refresh covers the whole list.
            adapter.notifyDataSetChanged();
        }
    }
}
