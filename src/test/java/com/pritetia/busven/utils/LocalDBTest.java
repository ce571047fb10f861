/*
 * Exercises LocalDB's static store for favourite stops and for the user. Favourites are added as
 * Stop objects or as separate fields, looked up by id or by name, and removed by id. Updating the
 * user id before any user is saved leaves it null. migrate turns a saved user's parallel lists of
 * stop ids and names into Stop favourites.
 */
package com.pritetia.busven.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.templates.User;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The user and the favourites in Paper. */
public class LocalDBTest extends AppHarness {

    @Test
    public void favouritesAreAddedFoundAndRemovedByIdAndName() {
        // Before any favourite is added, the list is null rather than empty.
        assertNull(LocalDB.getFavouriteStops());
        LocalDB.addFavouriteStop(new Stop("851000001", "Torvet", 56.1571f, 10.2107f));
        LocalDB.addFavouriteStop("851000003", "Parkvej", 56.1596f, 10.2135f);
        // A null stop is ignored, and the list still holds two.
        LocalDB.addFavouriteStop(null);

        ArrayList<Stop> stops = LocalDB.getFavouriteStops();
        assertEquals(2, stops.size());
        assertEquals("Parkvej", LocalDB.findStopById("851000003", stops).getName());
        assertEquals(10.2135f, LocalDB.getFavouriteStop("851000003").getLon(), 0);
        assertEquals("851000001", LocalDB.findStopByName("Torvet", stops).getId());
        assertNull(LocalDB.findStopByName("Bakkevej", stops));

        LocalDB.removeFavouriteStop("851000001");
        // Removing an id that is not stored leaves the remaining favourite in place.
        LocalDB.removeFavouriteStop("851000099");
        assertNull(LocalDB.getFavouriteStop("851000001"));
        assertEquals(1, LocalDB.getFavouriteStops().size());
    }

    @Test
    public void userIsKeptAndOnlyAStoredOneGetsANewId() {
        // With no saved user, getUser still returns a user, and its id stays null after the
        // update.
        LocalDB.updateUserId("lost");
        assertNull(LocalDB.getUser().getId());

        User user = new User("0123456789abcdef");
        user.setShowTips(false);
        LocalDB.saveUser(user);
        LocalDB.updateUserId("8d2f8c4e-6f1b-4f7e-9a57-2d9f0c1e3b5a");

        assertEquals("8d2f8c4e-6f1b-4f7e-9a57-2d9f0c1e3b5a", LocalDB.getUser().getId());
        // Replacing the id keeps the user's other settings, such as showTips set to false.
        assertEquals(false, LocalDB.showTips());
    }

    @Test
    public void migrateTurnsTheOldIdAndNameListsIntoFavouriteStops() {
        User user = new User("0123456789abcdef");
        user.setFavouriteStopIds(new ArrayList<>(Arrays.asList("851000001", "851000005")));
        user.setFavouriteStopNames(new ArrayList<>(Arrays.asList("Torvet", "Havnegade")));
        LocalDB.saveUser(user);

        LocalDB.migrate();

        ArrayList<Stop> stops = LocalDB.getFavouriteStops();
        assertEquals(2, stops.size());
        // Ids and names are paired by their position in the two lists.
        assertEquals("Havnegade", LocalDB.findStopById("851000005", stops).getName());
        // Migrated stops carry no coordinates, so the first one's latitude is 0.
        assertEquals(0f, stops.get(0).getLat(), 0);
    }
}
