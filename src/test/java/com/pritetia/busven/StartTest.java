/*
 * Checks the first screen after launch. With an empty store, the no-favourites text shows, the
 * list has no items and the map container is hidden. With two saved stops, the text is hidden and
 * both stop names are listed.
 */
package com.pritetia.busven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Test;

/** The app starts on the favourites tab. */
public class StartTest extends AppHarness {

    @Test
    public void opensOnNoFavouritesTextWhenNoneAreSaved() throws Exception {
        MainActivity activity = launch().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_favourites).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.container_fragment_map).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_favorite_stops)).getCount());
    }

    @Test
    public void opensOnTheSavedStops() throws Exception {
        // Saved before launch, so the activity fills the list from the store as it starts.
        LocalDB.addFavouriteStop(new Stop("851000001", "Torvet", 56.1571f, 10.2107f));
        LocalDB.addFavouriteStop(new Stop("851000003", "Parkvej", 56.1596f, 10.2135f));

        MainActivity activity = launch().get();

        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_favourites).getVisibility());
        ListView list = activity.findViewById(R.id.lv_favorite_stops);
        // A manual layout gives the ListView a size so that it creates its rows; without it there
        // would be no child views whose texts could be read.
        list.layout(0, 0, 480, 800);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Torvet", "Parkvej")));
    }
}
