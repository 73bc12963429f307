/*
 * Stand-in for com.google.android.gms.analytics (play-services-analytics is not served here).
 * No analytics service is rebuilt: trackers keep their hits on the device and send nothing.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    public Activity startedActivity;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        startedActivity = activity;
    }

    public void reportActivityStop(Activity activity) {
        if (startedActivity == activity) {
            startedActivity = null;
        }
    }
}
