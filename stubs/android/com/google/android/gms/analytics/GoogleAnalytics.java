/*
 * Stand-in for Google Analytics (com.google.android.gms.analytics), a tracking service that is
 * not rebuilt here: trackers are made from the app's tracker XML and log their hits; nothing
 * leaves the machine.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private final Context mContext;

    private GoogleAnalytics(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics(context);
        }
        return sInstance;
    }

    /**
     * A tracker whose fields are the named entries of the given XML resource (such as
     * ga_trackingId).
     */
    public Tracker newTracker(int configResId) {
        Map<String, String> config = new HashMap<>();
        try (XmlResourceParser parser = mContext.getResources().getXml(configResId)) {
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    config.put(name, parser.getText().trim());
                    name = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable tracker configuration " + configResId, e);
        }
        return new Tracker(config);
    }
}
