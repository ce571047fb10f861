/*
 * Drives the nearby-stops map tab end to end. Each test fixes the clock at 07:20, grants location,
 * launches the app and waits for registration, then sends a location fix and opens the map. The
 * marker views are the children of the map area and are found by content description. Departures
 * are read as texts, and favourites are checked both in the local store and in the user's record
 * on the backend, read under the backend's lock.
 */
package com.pritetia.busven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pritetia.busven.templates.User;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stops near the user on the map, a stop's departures, the favourite star and the map's tips. */
public class MapTest extends AppHarness {

    /**
     * Set per test by startApp and openMapAt; mapArea is the view of the map child fragment, whose
     * children are the marker views.
     */
    private MainActivity activity;
    private NearbyStopsFragment fragment;
    private ViewGroup mapArea;

    @Before
    public void startApp() throws Exception {
        // A fixed clock keeps the departure times the tests assert repeatable.
        setNow(2026, 12, 18, 7, 20);
        // Granted before launch, so the map tab can read the location.
        grantLocation();
        activity = launch().get();
        // The user counts as registered once a token is stored; the star test then reads that
        // user's record on the backend by id.
        await("registration", () -> LocalDB.getUser().getTokenId() != null);
    }

    /** Opens the map tab with the device at the given place. */
    private void openMapAt(double latitude, double longitude) {
        // Sent before the tab opens, so the fix is already the last known location when the map
        // starts.
        sendLocationFix(latitude, longitude);
        activity.findViewById(R.id.iv_map).performClick();
        // Runs the posted fragment work, so the map fragment and its child can be looked up next.
        idle();
        fragment = (NearbyStopsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment_map);
        mapArea = (ViewGroup) fragment.getChildFragmentManager().findFragmentById(R.id.fragment_google_maps).getView();
    }

    private void openMapInTown() {
        // This point in town has five stops near it, among them Parkvej and Torvet, which the
        // tests tap.
        openMapAt(56.1579, 10.2135);
        await("the stops in town", () -> markers().size() == 5);
    }

    @Test
    public void firstLocationFixMovesTheCameraAndLoadsTheStopsNearItAndADragLoadsAgain() {
        // This fix has a single stop near it, Skovbrynet.
        openMapAt(56.1718, 10.1905);

        await("the stops near the fix", () -> markers().equals(Arrays.asList("Skovbrynet")));
        View marker = mapArea.getChildAt(0);
        // The first fix centres the camera on itself, so the marker's middle sits within 30 px of
        // the map's horizontal middle.
        assertEquals(mapArea.getWidth() / 2f, marker.getX() + marker.getMinimumWidth() / 2f, 30);

        float x = marker.getX();
        // After a 100 px drag to the left the stops are loaded again as new marker views; the new
        // marker sits 100 px further left, within 2 px, so the camera followed the drag.
        drag(-100);
        await("the stops loaded again", () -> mapArea.getChildCount() == 1 && mapArea.getChildAt(0) != marker);
        assertEquals(x - 100, mapArea.getChildAt(0).getX(), 2);
    }

    @Test
    public void offlineShowsTheNoInternetSnackbar() {
        // With no active network the map must show the no-internet snackbar instead of loading
        // stops.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        openMapAt(56.1718, 10.1905);

        await("the snackbar", () -> texts(activity.getWindow().getDecorView()).contains(app.getString(R.string.no_internet)));
    }

    @Test
    public void markerTapShowsTheStopAndItsDeparturesAndAMapTapCollapses() {
        openMapInTown();
        View panel = activity.findViewById(R.id.rl_departure_container);
        tapMarker("Parkvej");

        assertEquals("Parkvej", ((TextView) activity.findViewById(R.id.tv_stop_name)).getText().toString());
        RecyclerView departures = activity.findViewById(R.id.rv_departure);
        await("the departures", () -> departures.getChildCount() > 1);
        // A row holds the line, its direction and its times; Bus 2A's two departures, 07:39 and
        // 07:42, share one row.
        assertEquals(Arrays.asList("Bus 5", "mod Nørregade", "07:24"), texts(departures.getChildAt(0)));
        assertEquals(Arrays.asList("Bus 2A", "mod Bakkevej", "07:39", "07:42"), texts(departures.getChildAt(1)));
        assertStar(R.drawable.ic_star_background);
        // Advances the looper clock by a second so the panel's move has ended before its position
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float mapHeight = mapArea.getHeight();
        // Open means the panel's top lies more than 100 px above the map's bottom edge.
        assertTrue(panel.getY() < mapHeight - 100);

        mapArea.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Collapsed, the panel's top sits at the map's bottom edge, within a pixel.
        assertEquals(mapHeight, panel.getY(), 1);

        // Back first hides the map container instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.container_fragment_map).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mapOpenedBeforeTheWindowIsShownKeepsThePanelOpenAfterAMarkerTap() {
        User user = LocalDB.getUser();
        // With showMap saved, resume posts the map fragment; the controller below leaves out
        // visible(), so the window has not been laid out yet.
        user.setShowMap(true);
        LocalDB.saveUser(user);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume();
        // As on a device, the map fragment that onResume posts is made before the window's first layout.
        idle();
        activity = controller.visible().get();
        openMapInTown();
        tapMarker("Parkvej");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The panel must still open, although the map was made before the window had a size.
        assertTrue(activity.findViewById(R.id.rl_departure_container).getY() < mapArea.getHeight() - 100);
    }

    @Test
    public void starAddsTheSelectedStopAndRemovesItAgain() {
        openMapInTown();
        String userId = LocalDB.getUser().getId();
        tapMarker("Torvet");
        FloatingActionButton star = activity.findViewById(R.id.fab);

        // A tap stores the stop locally at once, while the backend copy is written asynchronously
        // and so is awaited.
        star.performClick();
        assertEquals("Torvet", LocalDB.findStopById("851000001", LocalDB.getFavouriteStops()).getName());
        assertStar(R.drawable.ic_star_selected);
        await("the favourite on the backend", () -> favouriteIds(userId).equals(Arrays.asList("851000001")));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Klik her for at se favoritter"));
        // The tip pointing at the favourites shows after the first favourite and is gone six
        // seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Klik her for at se favoritter"));

        // A second tap on the same stop removes it locally and, asynchronously, from the backend.
        star.performClick();
        assertNull(LocalDB.findStopById("851000001", LocalDB.getFavouriteStops()));
        assertStar(R.drawable.ic_star_background);
        await("the favourite gone from the backend", () -> favouriteIds(userId).isEmpty());
    }

    @Test
    public void tipsShowOnTheFirstMarkerAndTheStarUntilTipsAreOff() {
        openMapInTown();
        // While tips are on, the first marker carries the choose-a-stop tip as its own text.
        assertEquals("Vælg stop for at se afgange", ((TextView) mapArea.getChildAt(0)).getText().toString());
        tapMarker("Torvet");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(fragment.getView()).contains("Klik her for at tilføje stop til Favoritter"));

        // With tips off, the markers loaded after a small drag have no tip text.
        LocalDB.showTips(false);
        View first = mapArea.getChildAt(0);
        drag(-20);
        await("new markers", () -> mapArea.getChildCount() > 0 && mapArea.getChildAt(0) != first);
        assertFalse(texts(mapArea).contains("Vælg stop for at se afgange"));
    }

    /** A finger drag across the map, below its middle, dx pixels to the right. */
    private void drag(float dx) {
        // Down, move and up share one down time and are 50 ms apart, so the map reads them as a
        // single drag.
        float x = mapArea.getWidth() / 2f;
        float y = mapArea.getHeight() * 0.8f;
        long time = android.os.SystemClock.uptimeMillis();
        mapArea.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        mapArea.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_MOVE, x + dx, y, 0));
        mapArea.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /**
     * Marker views carry the stop's name as their content description; the failure lists the names
     * that are present.
     */
    private void tapMarker(String name) {
        for (int i = 0; i < mapArea.getChildCount(); i++) {
            if (name.contentEquals(mapArea.getChildAt(i).getContentDescription())) {
                mapArea.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("No marker " + name + " in " + markers());
    }

    private List<String> markers() {
        List<String> markers = new ArrayList<>();
        for (int i = 0; i < mapArea.getChildCount(); i++) {
            markers.add(String.valueOf(mapArea.getChildAt(i).getContentDescription()));
        }
        return markers;
    }

    /**
     * Compares the resource id that the star's current drawable was created from, read through the
     * Robolectric shadow.
     */
    private void assertStar(int drawable) {
        FloatingActionButton star = activity.findViewById(R.id.fab);
        assertEquals(drawable, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /**
     * Collects the stop ids in the user's favourites array on the backend, holding the same lock
     * that the harness takes to clear it.
     */
    private static List<String> favouriteIds(String userId) {
        List<String> ids = new ArrayList<>();
        synchronized (backend) {
            JsonObject user = backend.users.get(userId);
            user.getAsJsonArray("favourites").forEach(stop -> ids.add(stop.getAsJsonObject().get("id").getAsString()));
        }
        return ids;
    }
}
