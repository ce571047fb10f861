package com.pritetia.busven;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;
import stubs.BackendServer;
import stubs.TravelDataServer;

/**
 * Runs the app under Robolectric against the two server stand-ins on loopback, with an empty
 * local store for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static TravelDataServer travel;
    protected static BackendServer backend;

    protected App app;

    @BeforeClass
    public static void startServers() throws Exception {
        if (travel == null) {
            travel = startTravelDataServer();
            backend = new BackendServer(BackendServer.PORT).start();
        }
    }

    @Before
    public void emptyStores() {
        app = (App) RuntimeEnvironment.getApplication();
        Paper.book().destroy();
        synchronized (backend) {
            backend.users.clear();
            backend.sessions.clear();
            backend.favouriteEvents.clear();
        }
    }

    /** Lets the app's own background threads end, so that none of them reaches the next test. */
    @After
    public void endAppThreads() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.pritetia.busven.")) {
                thread.join(10000);
            }
        }
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static TravelDataServer startTravelDataServer() throws Exception {
        return new TravelDataServer(Paths.get("stubs/travel-data.txt"), TravelDataServer.PORT).start();
    }

    /** Runs the steps with the travel-data server down, as without a connection, then starts it again. */
    protected static void withTravelDataServerDown(Runnable steps) throws Exception {
        travel.stop();
        try {
            steps.run();
        } finally {
            travel = startTravelDataServer();
        }
    }

    /** Starts the launcher activity of the manifest, as the launcher does. */
    @SuppressWarnings("unchecked")
    protected ActivityController<MainActivity> launch() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<MainActivity> launcher = (Class<MainActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    protected void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The app's clock (Joda-Time), in the zone the app reads it in. */
    protected static void setNow(int year, int month, int day, int hour, int minute) {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(year, month, day, hour, minute, DateTimeZone.forID("MET")).getMillis());
    }

    /** A fix of the device's location, which becomes its last known location too. */
    protected void sendLocationFix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock going on, until the condition holds; fails after ten seconds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** Taps the name of the favourite in the given row of the favourites list; gives its departures. */
    protected static android.support.v7.widget.RecyclerView tapFavourite(MainActivity activity, int row) {
        idle();
        View item = ((android.widget.ListView) activity.findViewById(R.id.lv_favorite_stops)).getChildAt(row);
        item.findViewById(R.id.tv_fav_stop_name).performClick();
        return item.findViewById(R.id.rv_fav_departures);
    }

    /** The texts of the visible text views under the given view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
