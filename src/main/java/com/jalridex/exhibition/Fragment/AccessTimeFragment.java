/*
 * Shows the schedule list for a day and fetches it again when the user picks a date or a filter.
 * initData asks for today's events; dateClick stores the chosen date and calls doFilter, which
 * sends date, hall and zone to the date query. Both responses go through updateNavDate, which
 * parses and clamps the day from "hashtag" and may refresh the nav title. They also go through
 * showEvents, which refills the shared eventList from events.搜尋 and notifies the adapter.
 */
package com.jalridex.exhibition.Fragment;

import com.google.gson.Gson;
import com.jalridex.exhibition.API;
import com.jalridex.exhibition.FragmentView.AccessTimeFragmentView;
import com.jalridex.exhibition.MainActivity;
import com.jalridex.exhibition.Model.Event;
import com.jalridex.exhibition.Olis.GoogleTool;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;

/**
 * 行程首頁
 */
public class AccessTimeFragment extends AccessTimeFragmentView {

    @Override
    public void initData() {
        // Besides the list, the hour in the hashtag goes to onIndex: when the hashtag's second
        // space-separated token is 14:30, onIndex gets "14". A hashtag without a space makes the
        // [1] index throw.
        API.getTodayEvents(getActivity(), new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                super.onSuccess(response, message);
                // The response can come after the fragment is detached, and is then dropped.
                if (isAdded()) {
                    updateNavDate(response);
                    showEvents(response);
                    onIndex(response.optString("hashtag").split(" ")[1].split(":")[0]);
                }
            }
        });
    }

    /**
     * Empty until the first dateClick; doFilter sends it as it is, so a filter change before any
     * date pick sends an empty date.
     */
    public String selectedDate = "";
    @Override
    public void dateClick(String date) {
        /**
         * GA 日期開關
         */
        GoogleTool.sendEvent("活動行程","點擊",Integer.valueOf(date.split("-")[2])+"日");
        selectedDate = date;
        doFilter();
    }

    @Override
    public void doFilter() {
        // Shows the progress bar, then queries with the stored date and the base view's
        // selectedHallStr and selectedZoneStr; on success the list scrolls back to the top.
        showProgressBar();
        API.getDateEvents(getActivity(), selectedDate, selectedHallStr, selectedZoneStr, new HttpListenerAdapter() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                super.onSuccess(response, message);
                if (isAdded()) {
                    updateNavDate(response);
                    showEvents(response);
                    scrollToTop();
                }
            }
        });
    }

    public final void showEvents(JSONObject response) {
        JSONObject eventsObj = response.optJSONObject("events");
        // Cleared and refilled in place, so an adapter already holding this list sees the new
        // items after notifyDataSetChanged.
        eventList.clear();

        // With no "events" object the list stays empty and checkEmpty gets an empty list.
        if (eventsObj != null) {
            eventList.addAll(getEventList(eventsObj.optJSONObject("搜尋")));
        }

        checkEmpty(eventList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the "normal" array first, then "allday". A missing array or object is skipped.
     */
    public static ArrayList<Event> getEventList(JSONObject eventsOptJSONObject) {
        Gson gson = new Gson();
        ArrayList<Event> events = new ArrayList<>();
        // Null input gives an empty, non-null list, so callers can pass optJSONObject results
        // straight in.
        if (eventsOptJSONObject == null) {
            return events;
        }

        /**normal & allday*/
        String[] tag = new String[]{"normal", "allday"};

        for (String s : tag) {
            JSONArray eventsOptJSONArray = eventsOptJSONObject.optJSONArray(s);
            if (eventsOptJSONArray != null) {
                for (int i = 0; i < eventsOptJSONArray.length(); i++) {
                    JSONObject eventOptJSONObject = eventsOptJSONArray.optJSONObject(i);
                    // Each item is turned back into a string and mapped onto Event by Gson field
                    // names.
                    Event event = gson.fromJson(String.valueOf(eventOptJSONObject), Event.class);
                    events.add(event);
                }
            }
        }

        return events;
    }

    /**
     * 有可能是前後的日期
     */
    public final void parseHashtagDate(JSONObject response) {
        // The date is the first space-separated token and the day is its third dash-separated
        // part: a token ending in -09 gives 9, which is lowered to 7; one ending in -01 gives 1,
        // which is raised to 2.
        String dateStr = response.optString("hashtag").split(" ")[0];
        String[] split = dateStr.split("-");
        //日期限制在 2 到 7 之間
        date = Integer.parseInt(split[2]);
        if(date<2){
            date = 2;
        }else if(date>7){
            date = 7;
        }
    }

    /**
     * 更新Nav的日期
     *
     * @param response 回傳的JSONObject
     */
    public final void updateNavDate(JSONObject response) {
        parseHashtagDate(response);

        // For day 5 this builds "2/5（" + parseDate(5) + "）"; the month is fixed at 2.
        navDate = "2/" + date + "（" + parseDate(date) + "）";
        // The nav is only refreshed when this fragment is the current page and the only one in
        // accessTimeStack.
        if (MainActivity.PAGE_ACCESSTIME == getMainActivity().getCurrentPage() && getMainActivity().accessTimeStack != null && getMainActivity().accessTimeStack.size() == 1) {
            //只有在行程頁，且只有自己這個Fragment的時候，才會刷新Nav
            setNav();
        }
    }
}
