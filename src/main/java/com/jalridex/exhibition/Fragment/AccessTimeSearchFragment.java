/*
 * Searches events by the text typed in the nav bar and lists the results. onEventMainThread keeps
 * the text from NavSearchTextEvent only when it is meant for the schedule page. doSearch then logs
 * the term, calls the search API and turns events.搜尋 into a list with
 * AccessTimeFragment.getEventList. Each search sets a new adapter on the RecyclerView, so earlier
 * results are replaced rather than added to.
 */
package com.jalridex.exhibition.Fragment;

import com.jalridex.exhibition.API;
import com.jalridex.exhibition.Adapter.AccessTimeSearchRecyclerAdapter;
import com.jalridex.exhibition.Event.NavSearchTextEvent;
import com.jalridex.exhibition.FragmentView.SearchFragmentView;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.Olis.GoogleTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;

public class AccessTimeSearchFragment extends SearchFragmentView {

    /**
     * GA in SEARCH
     * */
    @Override
    public void initData() {
        GoogleTool.sendView("活動行程搜尋頁");
    }

    @Subscribe
    public void onEventMainThread(NavSearchTextEvent event) {
        if (event.position == MainActivity.PAGE_ACCESSTIME) {
            // Only stores the text; the search itself runs in doSearch.
            searchText = event.searchText;
        }
    }

    @Override
    public void doSearch() {
        // The raw search text is logged through GoogleTool before the request is sent.
        GoogleTool.sendEvent("活動行程","搜尋",searchText);
        /**Api-搜尋活動*/
        API.getSearchEvents(getActivity(), searchText, new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                super.onSuccess(response, message);
                if (isAdded()) {
                    JSONObject eventsObj = response.optJSONObject("events");
                    // Without "events" the list stays empty, as on the schedule page.
                    JSONObject searchObj = eventsObj == null ? null : eventsObj.optJSONObject("搜尋");
                    ArrayList<Event> eventList = AccessTimeFragment.getEventList(searchObj);
                    /**設置adapter*/
                    mRecyclerView.setAdapter(new AccessTimeSearchRecyclerAdapter(getActivity(),
                            eventList));
                    // checkEmpty runs before loadDone, and both run only after the new adapter is
                    // in place.
                    checkEmpty(eventList);
                    loadDone();
                }
            }
        });
    }

    /**
     * Does nothing: each doSearch shows the whole result list from a single response.
     */
    @Override
    public void loadMore() {

    }

}
