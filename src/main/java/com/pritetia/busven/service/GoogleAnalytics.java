/*
 * Sends screen-view and event hits through the app's default Analytics tracker, which is fetched
 * from App on every call. trackScreen sets the screen name on that shared tracker, so later hits
 * from it carry the name as well. The event overloads add a label and then a numeric value to the
 * same category and action.
 */
package com.pritetia.busven.service;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.pritetia.busven.App;

public class GoogleAnalytics {

    public static void trackScreen(String screenName) {
        Tracker tracker = getTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackEvent(String category, String action) {
        Tracker tracker = getTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    public static void trackEvent(String category, String action, String label) {
        Tracker tracker = getTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public static void trackEvent(String category, String action, String label, long value) {
        Tracker tracker = getTracker();
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }

    /**
     * Each caller gets the tracker that App hands out; no tracker is cached here.
     */
    private static Tracker getTracker() {
        return App.getInstance().getDefaultTracker();
    }
}
