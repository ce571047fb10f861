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

/** Rejseplan's boards: the merge of a next board, and an unreadable board. */
public class RejseplanTest extends AppHarness implements IRejseplanCallback {

    private List<Departure> delivered;
    private boolean failed;

    @Test
    public void nextBoardDropsOnlyTheDepartureItRepeats() {
        setNow(2026, 12, 18, 7, 20);
        String board = app.getString(R.string.base_url) + "journeyDetail?line=";
        Rejseplan rejseplan = new Rejseplan(app, this);

        rejseplan.addDepartures(departures(board + "0&trip=07:00&date=18.12.26", board + "1&trip=07:10&date=18.12.26"),
                "851000003", new TextView(app), new ProgressBar(app));
        await("the merged board", () -> delivered != null);
        assertEquals(11, delivered.size());
        assertEquals("07:09", delivered.get(0).time);
        assertEquals("07:24", delivered.get(1).time);

        delivered = null;
        rejseplan.addDepartures(departures(board + "0&trip=07:00&date=18.12.26", board + "9&trip=07:10&date=18.12.26"),
                "851000003", new TextView(app), new ProgressBar(app));
        await("the merged board", () -> delivered != null);
        assertEquals(12, delivered.size());
    }

    @Test
    public void unknownStopReportsAnError() {
        new Rejseplan(app, this).getDepartures("999");
        await("the error", () -> failed);
    }

    /** Two departures from Parkvej, at 07:09 and at 07:24, with the given journey references. */
    private static List<Departure> departures(String first, String second) {
        List<Departure> departures = new ArrayList<>();
        String[] refs = {first, second};
        String[] times = {"07:09", "07:24"};
        for (int i = 0; i < 2; i++) {
            Departure departure = new Departure();
            departure.time = times[i];
            departure.journeyDetailRef = new JourneyDetailRef();
            departure.journeyDetailRef.ref = refs[i];
            departures.add(departure);
        }
        return departures;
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
