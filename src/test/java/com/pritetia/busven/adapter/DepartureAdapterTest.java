/*
 * Tests a favourite's departures list. Each test saves Parkvej, fixes the clock at 07:20, launches
 * the app, taps the favourite and waits for the first board. Rows are read by binding fresh view
 * holders, so they do not depend on what is on screen. The tests cover loading the next board, a
 * pull to refresh after the clock moves, and the travel-data server being down.
 */
package com.pritetia.busven.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.MainActivity;
import com.pritetia.busven.R;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** More departures, and a pull that reloads them. */
public class DepartureAdapterTest extends AppHarness {

    private RecyclerView departures;

    @Before
    public void openDepartures() throws Exception {
        setNow(2026, 12, 18, 7, 20);
        LocalDB.addFavouriteStop(new Stop("851000003", "Parkvej", 56.1596f, 10.2135f));
        MainActivity activity = launch().get();
        departures = tapFavourite(activity, 0);
        // Eleven items: ten departures at positions 0 to 9 and the load-more row at position 10.
        await("the departures", () -> departures.getAdapter().getItemCount() == 11);
    }

    @Test
    public void lastRowLoadsTheNextBoardWithoutRepeatingTheLastDeparture() {
        List<String> firstBoard = rows(0, 10);
        // Scrolling to the last position creates the load-more view so that it can be clicked.
        departures.scrollToPosition(10);
        idle();
        View loadMore = departures.findViewById(R.id.tv_load_more);
        loadMore.performClick();

        // Twenty items: the ten first departures kept in place, nine new ones with the repeated
        // last departure left out, and the load-more row again, 10 + 9 + 1.
        await("the next board", () -> departures.getAdapter().getItemCount() == 20);
        assertEquals(firstBoard, rows(0, 10));
        List<String> merged = rows(0, 19);
        // No two rows are equal, and rows 9 and 10, where the two boards meet, differ.
        assertEquals(merged.size(), merged.stream().distinct().count());
        assertNotEquals(merged.get(9), merged.get(10));
        assertEquals(View.VISIBLE, loadMore.getVisibility());
    }

    @Test
    public void pullReloadsTheBoard() throws Exception {
        assertEquals("Bus 5 mod Nørregade 07:24", rows(0, 1).get(0));
        // Half an hour later, the reloaded board starts at 08:04 instead of 07:24.
        setNow(2026, 12, 18, 7, 50);

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) departures.getParent();
        // The listener is a private field of SwipeRefreshLayout, so it is read by reflection and
        // called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        await("the new board", () -> rows(0, 1).get(0).equals("Bus 5 mod Nørregade 08:04"));
    }

    @Test
    public void serverDownGivesTheLoadMoreRowBackAndStopsTheSpinnerWithAMessage() throws Exception {
        departures.scrollToPosition(10);
        idle();
        View loadMore = departures.findViewById(R.id.tv_load_more);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) departures.getParent();
        // Inside this block no request reaches the server, and the server is started again
        // afterwards even if an assertion fails.
        withTravelDataServerDown(() -> {
            loadMore.performClick();
            // A failed load must give the load-more text back with its progress bar hidden, so the
            // user can try again.
            await("the load-more text back", () -> loadMore.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, departures.findViewById(R.id.pb_load_more).getVisibility());

            ((DepartureAdapter) departures.getAdapter()).refreshList("851000003");
            await("the spinner to stop", () -> !swipe.isRefreshing());
            assertTrue(texts(departures.getRootView()).contains("No Journeys found"));
        });
    }

    /** The departure rows from..to-1 as the adapter binds them, one string each. */
    private List<String> rows(int from, int to) {
        RecyclerView.Adapter adapter = departures.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int position = from; position < to; position++) {
            // A new holder per position reads the adapter's binding directly, and its texts are
            // joined with spaces, e.g. "Bus 5 mod Nørregade 07:24".
            RecyclerView.ViewHolder holder = adapter.createViewHolder(departures, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            rows.add(String.join(" ", texts(holder.itemView)));
        }
        return rows;
    }
}
