/*
 * Stand-in for com.google.android.gms.analytics.Tracker (not served here): it keeps the hits it
 * is given, each with the screen name set at the time, and sends them nowhere.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final String trackingId;
    public final List<Map<String, String>> hits = new ArrayList<>();
    public boolean advertisingIdCollection;
    public String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<>(hit);
        if (screenName != null) {
            kept.put("&cd", screenName);
        }
        hits.add(kept);
    }
}
