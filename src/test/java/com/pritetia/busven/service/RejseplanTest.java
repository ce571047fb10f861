/*
 * Implements IRejseplanCallback itself, so Rejseplan's answers land in the delivered and failed
 * fields, which await polls. The merge helper builds departures from triples of time, date and
 * journey reference. It passes them to addDepartures with a fresh TextView and ProgressBar and
 * returns the list handed back. The tests check how the next board is joined to the given
 * departures: repeats are dropped, a different line at the same time stays, and entries past
 * midnight carry the later day's date.
 */
package com.pritetia.busven.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.R;
import com.pritetia.busven.callbacks.IRejseplanCallback;
import com.pritetia.busven.templates.departureBoard.Departure;
import com.pritetia.busven.templates.journeyDetail.JourneyDetailRef;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Rejseplan's boards: the merge of a next board, its date, and an unreadable board. */
public class RejseplanTest extends AppHarness implements IRejseplanCallback {

    /**
     * Set by either departures callback. merge resets it to null before each request, so an
     * earlier answer is not taken for the new one.
     */
    private List<Departure> delivered;
    /**
     * Set only by the error callback.
     */
    private boolean failed;

    @Test
    public void nextBoardDropsOnlyTheDeparturesItRepeats() {
        List<Departure> merged = merge("851000003", "07:09", "18.12.26", "0&trip=07:00", "07:24", "18.12.26", "1&trip=07:10");
        assertEquals(11, merged.size());
        assertEquals("07:09", merged.get(0).time);
        assertEquals("07:24", merged.get(1).time);

        assertEquals(12, merge("851000003", "07:09", "18.12.26", "0&trip=07:00", "07:24", "18.12.26", "9&trip=07:10").size());

        // Bus 5 and Bus 21 leave Havnegade at 10:17 on Sundays; the next board starts with Bus 5.
        merged = merge("851000005", "09:57", "20.12.26", "1&trip=09:50", "10:17", "20.12.26", "3&trip=10:17");
        // Index 1 carries a bus name the given departures lack, so it comes from the next board.
        // Bus 21 at the same time follows it, and the board goes on at 10:37.
        assertEquals(11, merged.size());
        assertEquals("Bus 5", merged.get(1).busName);
        assertEquals("Bus 21", merged.get(2).busName);
        assertEquals("10:37", merged.get(3).time);
    }

    @Test
    public void nextBoardAfterMidnightIsTheLastDeparturesDay() {
        setNow(2026, 12, 18, 21, 10);
        List<Departure> merged = merge("851000003", "23:59", "18.12.26", "0&trip=23:50", "00:05", "19.12.26", "2&trip=23:55");
        assertEquals(11, merged.size());
        // After the given 00:05 departure comes 05:39, dated with the day of that last departure
        // rather than the day setNow chose.
        assertEquals("00:05", merged.get(1).time);
        assertEquals("05:39", merged.get(2).time);
        assertEquals("19.12.26", merged.get(2).date);
    }

    @Test
    public void unknownStopReportsAnError() {
        // The server has no board for an unknown stop id, and that arrives as
        // onDepartureCallbackError.
        new Rejseplan(app, this).getDepartures("999");
        await("the error", () -> failed);
    }

    /**
     * Loads the stop's next board after the given departures, each given by its time, its date and
     * its journey reference's line and trip, and returns the merged list.
     */
    private List<Departure> merge(String stopId, String... fields) {
        List<Departure> departures = new ArrayList<>();
        for (int i = 0; i < fields.length; i += 3) {
            Departure departure = new Departure();
            departure.time = fields[i];
            departure.date = fields[i + 1];
            departure.journeyDetailRef = new JourneyDetailRef();
            // The reference is base_url plus journeyDetail, with the triple's line and trip and
            // the date appended. These tests vary only this reference to tell a repeat from a new
            // departure.
            departure.journeyDetailRef.ref = app.getString(R.string.base_url) + "journeyDetail?line=" + fields[i + 2] + "&date=" + fields[i + 1];
            departures.add(departure);
        }
        delivered = null;
        // Only the delivered list is checked; the TextView and ProgressBar are fresh, unattached
        // views.
        new Rejseplan(app, this).addDepartures(departures, stopId, new TextView(app), new ProgressBar(app));
        await("the merged board", () -> delivered != null);
        return delivered;
    }

    @Override
    public void onDeparturesCallback(List<Departure> departureList) {
        delivered = departureList;
    }

    @Override
    public void onAddDeparturesCallback(List<Departure> departureList) {
        delivered = departureList;
    }

    @Override
    public void onDepartureCallbackError() {
        failed = true;
    }
}
