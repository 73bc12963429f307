/*
 * Wraps Google Analytics behind static helpers. InitGATool creates the shared tracker, easyStart
 * and easyStop report an activity's start and stop, and the send methods post events and screen
 * views through that tracker.
 */
package com.jalridex.exhibition.Olis;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleTool {
    /**
     * Stays null until InitGATool runs. The send methods check it and return false instead of
     * sending.
     */
    public static Tracker mTracker;

    public static void InitGATool(Context context) {
        // Obtain the shared Tracker instance.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        mTracker = analytics.newTracker("UA-00000000-0");
        mTracker.enableAdvertisingIdCollection(true);
    }

    public static void easyStart(AppCompatActivity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    public static void easyStop(AppCompatActivity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }

    public static boolean sendEvent(String category, String action, String label) {
        if (mTracker != null) {
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
            return true;
        } else {
            return false;
        }
    }

    public static boolean sendView(String name) {
        if (mTracker != null) {
            // The screen name is set on the tracker itself, so later hits from this tracker carry
            // it as well.
            mTracker.setScreenName(name);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            return true;
        } else {
            return false;
        }
    }
}
