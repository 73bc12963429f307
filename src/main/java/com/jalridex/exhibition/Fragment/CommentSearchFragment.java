/*
 * Runs news searches for the query in searchText, which arrives through EventBus
 * NavSearchTextEvent posts. initData creates the CommentRecyclerAdapter over newsList. doSearch
 * clears the list and requests the first page, and loadMore fetches further pages using the list
 * size as the offset. Each response is appended and checked with checkEmpty. Paging stops once a
 * page adds nothing, and continues at once while fewer than 10 items are held. doSearch uses
 * adapter directly, so initData must run before it.
 */
package com.jalridex.exhibition.Fragment;

import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Adapter.CommentRecyclerAdapter;
import com.jalridex.exhibition.Event.NavSearchTextEvent;
import com.jalridex.exhibition.FragmentView.SearchFragmentView;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.News;
import com.jalridex.exhibition.Olis.GoogleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;

public class CommentSearchFragment extends SearchFragmentView {
    public final ArrayList<News> newsList = new ArrayList<>();
    public CommentRecyclerAdapter adapter;

    @Override
    public void initData() {
        adapter = new CommentRecyclerAdapter(getActivity(), newsList);
        mRecyclerView.setAdapter(adapter);
        GoogleTool.sendView("最新消息搜尋頁");
    }

    @Subscribe
    public void onEventMainThread(NavSearchTextEvent event) {
        // Only events from the news page update the query; all others are ignored.
        if (event.position == MainActivity.PAGE_COMMENT) {
            // The query is only stored here; nothing is fetched until doSearch runs.
            searchText = event.searchText;
        }
    }

    @Override
    public void doSearch() {
        GoogleTool.sendEvent("最新消息", "搜尋", searchText);
        // A new query starts from an empty list, with paging on again.
        newsList.clear();
        adapter.notifyDataSetChanged();
        adapter.setLoadMore(true);
        fetchSearchResults();
    }

    @Override
    public void loadMore() {
        fetchSearchResults();
    }

    public final void fetchSearchResults() {
        final int count = newsList.size();
        // count is fixed before the call, so the response is inserted at the offset that was
        // requested.
        API.getNews(getActivity(), searchText, count, new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject jsonObject, String message) {
                super.onSuccess(jsonObject, message);
                if (isAdded()) {
                    appendSearchResults(count, jsonObject);
                    checkEmpty(newsList);

                    if (count == newsList.size()) {
                        adapter.setLoadMore(false);
                    } else {
                        loadDone();

                        // Example: a first page of 4 results leaves the size at 4, under 10, so a
                        // page at offset 4 is requested at once. If that page is empty, paging is
                        // switched off.
                        if (newsList.size() < 10) {
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    public final void appendSearchResults(int count, JSONObject jsonObject) {
        Gson gson = new Gson();

        JSONArray jsonArray = jsonObject.optJSONArray("news");

        // A response without a news array leaves the list and the adapter untouched.
        if (jsonArray == null) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            newsList.add(gson.fromJson(String.valueOf(jsonArray.optJSONObject(i)), News.class));
        }

        if (adapter != null) {
            if (count > 0) {
                adapter.notifyItemChanged(count - 1);
            }

            adapter.notifyItemRangeInserted(count, jsonArray.length());
        }
    }
}
