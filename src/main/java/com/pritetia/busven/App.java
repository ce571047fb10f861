/*
 * Application subclass that sets up shared services when the process starts. onCreate calls init,
 * which stores the singleton instance, installs MultiDex, initialises Paper storage and fetches
 * the Google Analytics instance. getDefaultTracker builds one tracker from the global_tracker
 * config on first use and reuses it afterwards, so it depends on init having already run.
 */
package com.pritetia.busven;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.paperdb.Paper;

/**
 * Global app configuration
 */

public class App extends MultiDexApplication {
    private static final String TAG = "App";

    private static App mApp = null;

    private static GoogleAnalytics mAnalytics;
    private static Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * @return App
     */
    public static App getInstance() {
        return mApp;
    }

    private void init() {
        mApp = this;
        MultiDex.install(this);
        Paper.init(this);
        mAnalytics = GoogleAnalytics.getInstance(this);
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = mAnalytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }

    /**
     * Get the user GooglePlay Services Version
     */
    private int getVersionCode() {
        // Looks up the installed com.google.android.gms package and returns its versionCode.
        PackageInfo pInfo = null;
        try {
            pInfo = this.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "onCreate: Error no Play Services", e);
            // A result of 0 signals that the package was not found.
            return 0;
        }
    }


}
