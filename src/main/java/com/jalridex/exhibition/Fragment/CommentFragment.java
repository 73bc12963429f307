/*
 * Pages the news list held by CommentFragmentView through API.getNews, using the current list size
 * as the offset. initData resets the list and adapter and requests the first page; loadMore
 * requests the next. When a response adds nothing, load-more is turned off. Otherwise loadDone is
 * called, and while fewer than 10 items are held another page is fetched at once.
 */
package com.jalridex.exhibition.Fragment;

import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.FragmentView.CommentFragmentView;
import com.jalridex.exhibition.Model.News;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;

public class CommentFragment extends CommentFragmentView {

    @Override
    public void initData() {
        // The adapter is told about the clear before fetching, so it never holds rows past the
        // emptied list, and load-more is on again after an earlier list reached its end.
        newsList.clear();
        if (adapter != null) {
            adapter.setLoadMore(true);
            adapter.notifyDataSetChanged();
        }
        fetchNews();
    }

    @Override
    public void loadMore() {
        fetchNews();
    }

    public final void fetchNews() {
        // count is captured before the request, so the response is inserted at the offset it was
        // asked for and compared against that size.
        final int count = newsList.size();

        API.getNews(getActivity(), count, new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject jsonObject, String message) {
                super.onSuccess(jsonObject, message);
                if (isAdded()) {
                    addNewsItems(count, jsonObject);

                    if (count == newsList.size()) {
                        adapter.setLoadMore(false);
                    } else {
                        loadDone();

                        if (newsList.size() < 10) {
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    public final void addNewsItems(int index, JSONObject jsonObject) {
        Gson gson = new Gson();
        JSONArray jsonArray = jsonObject.optJSONArray("news");

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                newsList.add(gson.fromJson(String.valueOf(jsonArray.optJSONObject(i)), News.class));
            }

            if (adapter != null) {
                // Both the previous last row and the new block are announced. With index 20 and 5
                // items, row 19 is changed and rows 20 to 24 are inserted.
                if (index > 0) {
                    adapter.notifyItemChanged(index - 1);
                }

                adapter.notifyItemRangeInserted(index, jsonArray.length());
            }
        }
    }
}
