/*
 * Tests the favourites tab's list with Parkvej and Torvet saved and the clock fixed at 07:20. It
 * covers expanding and collapsing a favourite's departures, the offline snackbar, tips being
 * turned off by visiting the tab, and the temporary delete button. It also covers the tips shown
 * inside a row and beside the list. Backend favourite counts are read under the lock on the
 * backend object.
 */
package com.pritetia.busven.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.MainActivity;
import com.pritetia.busven.R;
import com.pritetia.busven.service.AuthService;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

/** The favourites tab, deleting a favourite, and the favourites list's tips. */
public class FavStopsAdapterTest extends AppHarness {

    private MainActivity activity;
    private ListView list;

    @Before
    public void openFavourites() throws Exception {
        setNow(2026, 12, 18, 7, 20);
        // Saved in this order, Parkvej is row 0 and Torvet row 1, as the row indices below rely
        // on.
        LocalDB.addFavouriteStop(new Stop("851000003", "Parkvej", 56.1596f, 10.2135f));
        LocalDB.addFavouriteStop(new Stop("851000001", "Torvet", 56.1571f, 10.2107f));
        activity = launch().get();
        list = activity.findViewById(R.id.lv_favorite_stops);
    }

    @Test
    public void tappingAFavouriteExpandsItsDeparturesAndTappingAgainCollapses() {
        // Row 1 is Torvet, whose first departure, 07:21, differs from Parkvej's 07:24.
        RecyclerView departures = tapFavourite(activity, 1);
        View swipe = (View) departures.getParent();
        assertEquals(View.VISIBLE, swipe.getVisibility());
        await("the departures", () -> departures.getChildCount() > 1);
        assertEquals("Bus 5 mod Nørregade 07:21", String.join(" ", texts(departures.getChildAt(0))));

        // A second tap on the same name hides the departures again.
        tapFavourite(activity, 1);
        assertEquals(View.GONE, swipe.getVisibility());
    }

    @Test
    public void offlineTapShowsTheSnackbarInsteadOfDepartures() {
        // With no active network, a tap shows the snackbar and leaves the departures hidden.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        View swipe = (View) tapFavourite(activity, 0).getParent();

        idle();
        assertEquals(View.GONE, swipe.getVisibility());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Oops det ser ud til du ikke har adgang til internet?"));
    }

    @Test
    public void visitingTheTabTurnsTipsOff() {
        // Tips start on with an emptied store, and a visit to the favourites tab switches them
        // off.
        assertTrue(LocalDB.showTips());
        activity.findViewById(R.id.iv_favourites).performClick();
        assertFalse(LocalDB.showTips());
    }

    @Test
    public void longPressShowsTheDeleteButtonForTwoSecondsAndItRemovesTheStop() {
        // Waits for registration so the user exists on the backend, then adds the favourite there,
        // so the delete can be checked on the backend as well.
        await("registration", () -> LocalDB.getUser().getTokenId() != null);
        String userId = LocalDB.getUser().getId();
        AuthService.addFavourite("851000003", "Parkvej", 56.1596f, 10.2135f);
        await("the favourite on the backend", () -> favourites(userId) == 1);
        View row = list.getChildAt(0);
        View delete = row.findViewById(R.id.ib_fav_delete);

        // A long press shows a clickable delete button; three seconds later it is INVISIBLE again,
        // still keeping its place in the row.
        row.findViewById(R.id.tv_fav_stop_name).performLongClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertTrue(delete.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, delete.getVisibility());

        row.findViewById(R.id.tv_fav_stop_name).performLongClick();
        // Delete removes the stop from the store and from the list at once, leaving 1 of the 2
        // rows, and removes it from the backend asynchronously.
        delete.performClick();
        assertNull(LocalDB.findStopById("851000003", LocalDB.getFavouriteStops()));
        assertEquals(1, list.getAdapter().getCount());
        await("the favourite gone from the backend", () -> favourites(userId) == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void tipsShowInTheRowAndBesideTheList() {
        // Runs pending main-looper work before the rows are read as child views.
        idle();
        FavStopsAdapter adapter = (FavStopsAdapter) list.getAdapter();
        // showTip places its text inside the row it is given, while showDepartureTip places its
        // text in the list's container, beside the list.
        adapter.showTip(list.getChildAt(0));
        adapter.showDepartureTip(list.getChildAt(1).findViewById(R.id.tv_fav_stop_name));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(texts(list.getChildAt(0)).contains("Klik på stop for at se afgange"));
        assertTrue(texts(activity.findViewById(R.id.rl_list_container)).contains("Klik på afgang for at se rute"));
    }

    /**
     * Size of the user's favourites array on the backend, read under the same lock that the
     * harness takes to clear the backend.
     */
    private static int favourites(String userId) {
        synchronized (backend) {
            return backend.users.get(userId).getAsJsonArray("favourites").size();
        }
    }
}
