/*
 * Stand-in for com.google.android.gms.analytics (play-services-analytics is not served here).
 * No analytics service is rebuilt: trackers send nothing.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /**
     * The tracking ID is ignored here, while the real method configures the new Tracker with it.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }

    /** Activity tracking is part of the analytics service, which is not rebuilt: nothing to do. */
    public void reportActivityStart(Activity activity) {
    }

    public void reportActivityStop(Activity activity) {
    }
}
