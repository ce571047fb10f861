/*
 * Builds small journeys of stops in memory, fixes the clock with setNow, constructs a
 * JourneyAdapter over each journey and then reads which stop has busIsHere set. Constructing the
 * adapter is enough to mark a stop, because two of the tests discard the adapter and inspect only
 * the journey's own Stop objects. The journey helper wraps the stops in a mutable ArrayList, so
 * the adapter can drop stops from it, as the second test expects.
 */
package com.pritetia.busven.adapter;

import static org.junit.Assert.assertEquals;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.templates.journeyDetail.JourneyDetail;
import com.pritetia.busven.templates.journeyDetail.Stop;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** JourneyAdapter's choice of the stop where the bus is. */
public class JourneyAdapterTest extends AppHarness {

    @Test
    public void realtimeMarksTheFirstStopWithARealtimeDeparture() {
        setNow(2026, 12, 18, 7, 0);
        // B is the first stop with a realtime departure, 07:08. It is marked even though at 07:00
        // its planned 07:05 has not come and A has not left either.
        JourneyDetail journey = journey(stop("A", "07:00", null, null), stop("B", "07:05", "07:08", null), stop("C", null, null, "07:10"));

        new JourneyAdapter(app, journey);

        assertEquals("B", busStop(journey));
    }

    @Test
    public void withoutRealtimeTheFirstStopNotYetLeftIsMarkedAndStopsWithoutTimesGo() {
        setNow(2026, 12, 18, 7, 6);
        // At 07:06 both A and B have left. X has no times and is dropped. C, whose only time is
        // its 07:10 arrival, becomes the marked stop.
        JourneyDetail journey = journey(stop("A", "07:00", null, null), stop("B", "07:05", null, null),
                stop("X", null, null, null), stop("C", null, null, "07:10"));

        JourneyAdapter adapter = new JourneyAdapter(app, journey);

        // Three rows remain, so X is gone.
        assertEquals(3, adapter.getItemCount());
        assertEquals("C", busStop(journey));
        // C now sits at index 2, and its depTime reads 07:10, so the arrival time has been copied
        // into the departure field.
        assertEquals("07:10", journey.stops.get(2).depTime);
    }

    @Test
    public void afterTheLastStopNoStopIsMarked() {
        setNow(2026, 12, 18, 7, 11);
        JourneyDetail journey = journey(stop("A", "07:00", null, null), stop("C", null, null, "07:10"));

        new JourneyAdapter(app, journey);

        // At 07:11 the last arrival has passed, so busStop returns null.
        assertEquals(null, busStop(journey));
    }

    private static Stop stop(String name, String depTime, String rtDepTime, String arrTime) {
        Stop stop = new Stop();
        stop.name = name;
        stop.depTime = depTime;
        stop.rtDepTime = rtDepTime;
        stop.arrTime = arrTime;
        return stop;
    }

    private static JourneyDetail journey(Stop... stops) {
        JourneyDetail journey = new JourneyDetail();
        journey.stops = new ArrayList<>(List.of(stops));
        return journey;
    }

    private static String busStop(JourneyDetail journey) {
        String found = null;
        for (Stop stop : journey.stops) {
            if (stop.busIsHere) {
                // Fails if a second stop is marked, so busStop also checks that at most one stop
                // carries the mark.
                assertEquals(null, found);
                found = stop.name;
            }
        }
        return found;
    }
}
