/*
 * Stand-in for Google Analytics' Tracker: a sent hit is logged with its fields, and nothing leaves
 * the machine.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    public static final String TAG = "GAv4";

    private final Map<String, String> mFields = new TreeMap<>();

    Tracker(Map<String, String> config) {
        mFields.putAll(config);
    }

    public void setScreenName(String screenName) {
        mFields.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> fields = new TreeMap<>(mFields);
        fields.putAll(hit);
        Log.i(TAG, "hit " + fields);
    }
}
