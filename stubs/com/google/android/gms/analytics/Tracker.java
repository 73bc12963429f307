/*
 * Stand-in for com.google.android.gms.analytics.Tracker (not served here): it takes the screen
 * names and hits it is given and sends them nowhere.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    /**
     * Drops the hit; the real Tracker dispatches it.
     */
    public void send(Map<String, String> hit) {
    }
}
