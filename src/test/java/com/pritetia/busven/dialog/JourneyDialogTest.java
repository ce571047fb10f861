/*
 * Drives the journey dialog through the real main screen. A Parkvej favourite is stored,
 * MainActivity is launched, the favourite is tapped to load its departure board, and a departure
 * row is tapped to open JourneyDialog. Helpers then read the dialog's RecyclerView row by row: one
 * column's text, the drawable resource behind the path image, and the rows whose bus icon is
 * visible. The clock set with setNow decides which trip the board offers and where the bus is
 * drawn. The last test builds a Departure by hand whose journey the server finds on neither day.
 */
package com.pritetia.busven.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.MainActivity;
import com.pritetia.busven.R;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.templates.departureBoard.Departure;
import com.pritetia.busven.templates.journeyDetail.JourneyDetailRef;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A departure's journey. */
public class JourneyDialogTest extends AppHarness {

    @Test
    public void departureTapShowsTheJourneysStopsWithTheBusMarked() throws Exception {
        setNow(2026, 12, 18, 7, 20);
        RecyclerView departures = departuresOfParkvej();
        // Volley request threads are counted before the tap, so that after the dialog closes the
        // test can wait until the count is back to this number.
        long requestThreads = requestThreads();
        departures.getChildAt(0).performClick();

        RecyclerView journey = journey("Bus 5", "mod Nørregade");
        assertEquals(Arrays.asList("Bakkevej", "Havnegade", "Torvet", "Parkvej", "Nørregade"), column(journey, R.id.tv_journey_destination));
        assertEquals(Arrays.asList("07:10", "07:17", "07:21", "07:24", "07:27"), column(journey, R.id.tv_journey_departure_time));
        // At 07:20 the bus has left Havnegade at 07:17 but not yet Torvet at 07:21, so Torvet is
        // the only marked row.
        assertEquals(Arrays.asList("Torvet"), busStops(journey));
        int middle = R.drawable.shape_journey_middle;
        // The first row gets the top shape, the last row the bottom shape, and each row between
        // them the middle shape.
        assertEquals(Arrays.asList(R.drawable.shape_journey_top, middle, middle, middle, R.drawable.shape_journey_bottom), shapes(journey));

        ShadowDialog.getLatestDialog().onBackPressed();
        await("the dialog's request threads to end", () -> requestThreads() == requestThreads);
    }

    @Test
    public void tripFoundOnlyOnTheDayBeforeIsShownAfterTheRetry() throws Exception {
        // At midnight the first departure's trip is found only under the previous day. The dialog
        // must retry with that day, and the 23:55 start shows that it did.
        setNow(2026, 12, 19, 0, 0);
        RecyclerView departures = departuresOfParkvej();
        departures.getChildAt(0).performClick();

        RecyclerView journey = journey("Bus N", "mod Skovbrynet");
        assertEquals(Arrays.asList("Banegården", "Torvet", "Parkvej", "Nørregade", "Skovbrynet"), column(journey, R.id.tv_journey_destination));
        assertEquals("23:55", column(journey, R.id.tv_journey_departure_time).get(0));
    }

    @Test
    public void journeyFoundOnNeitherDayShowsAToastAndCloses() throws Exception {
        MainActivity activity = launch().get();
        Departure departure = new Departure();
        departure.busName = "Bus N";
        departure.finalStop = "Skovbrynet";
        departure.journeyDetailRef = new JourneyDetailRef();
        // The reference is built on the base_url resource with a line and trip the server answers
        // on neither day.
        departure.journeyDetailRef.ref = app.getString(R.string.base_url) + "journeyDetail?line=2&trip=12:00&date=18.12.26";

        new JourneyDialog(activity, departure).show();
        Dialog dialog = ShadowDialog.getLatestDialog();

        await("the toast", () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Det var desværre ikke muligt at finde ruten."));
        // By the time the toast appears, the dialog has already been dismissed.
        assertFalse(dialog.isShowing());
    }

    private RecyclerView departuresOfParkvej() throws Exception {
        LocalDB.addFavouriteStop(new Stop("851000003", "Parkvej", 56.1596f, 10.2135f));
        MainActivity activity = launch().get();
        RecyclerView departures = tapFavourite(activity, 0);
        await("the departures", () -> departures.getChildCount() > 1);
        return departures;
    }

    private RecyclerView journey(String line, String destination) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The header texts are collected from the parent of the line TextView. Its first two texts
        // must be the line and then the destination.
        View content = (View) dialog.findViewById(R.id.tv_bus_line_dialog).getParent();
        assertEquals(Arrays.asList(line, destination), texts(content).subList(0, 2));
        RecyclerView journey = dialog.findViewById(R.id.rv_journey);
        await("the journey", () -> journey.getChildCount() > 0);
        return journey;
    }

    private static long requestThreads() {
        // Volley's threads are recognised by the package prefix of their class names.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getClass().getName().startsWith("com.android.volley.")).count();
    }

    private static List<String> column(RecyclerView journey, int id) {
        List<String> column = new ArrayList<>();
        for (int i = 0; i < journey.getChildCount(); i++) {
            column.add(texts(journey.getChildAt(i).findViewById(id)).get(0));
        }
        return column;
    }

    private static List<Integer> shapes(RecyclerView journey) {
        List<Integer> shapes = new ArrayList<>();
        for (int i = 0; i < journey.getChildCount(); i++) {
            ImageView path = journey.getChildAt(i).findViewById(R.id.iv_journey_path);
            // getCreatedFromResId gives the resource the drawable was inflated from, which is then
            // compared with the shape ids.
            shapes.add(shadowOf(path.getDrawable()).getCreatedFromResId());
        }
        return shapes;
    }

    private static List<String> busStops(RecyclerView journey) {
        List<String> stops = new ArrayList<>();
        for (int i = 0; i < journey.getChildCount(); i++) {
            View row = journey.getChildAt(i);
            if (row.findViewById(R.id.iv_journey_path_bus).getVisibility() == View.VISIBLE) {
                stops.add(texts(row.findViewById(R.id.tv_journey_destination)).get(0));
            }
        }
        return stops;
    }
}
