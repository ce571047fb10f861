/*
 * Keeps user settings and favourite stops in a Paper key-value book under two keys, USER and
 * favouriteStops. Each change reads the whole User or the whole favourite list, changes it in
 * memory and writes it all back. Favourite lookups are linear scans over the stored list, and
 * migrate turns the User's paired id and name lists into Stop records in the favourites list.
 */
package com.pritetia.busven.utils;

import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.templates.User;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;

public class LocalDB {

    /**
     * Created on first use by getInstance and reused afterwards; updateStops writes through
     * Paper.book() directly instead.
     */
    private static Book mBook;

    public static final String USER = "USER";
    public static final String FAVOURITE_STOPS = "favouriteStops";

    private static Book getInstance() {
        if (mBook == null) {
            mBook = Paper.book();
        }
        return mBook;
    }

    public static void saveUser(User user) {
        LocalDB.getInstance().write(USER, user);
    }

    public static User getUser() {
        // Falls back to a new User with default flags when no user is stored, which lets
        // showTutorial and showTips call setters on the result directly.
        return  LocalDB.getInstance().read(USER, new User());
    }

    public static void updateUserId(String id) {
        // Unlike getUser, the fallback here is null, so when no user was ever saved nothing is
        // written and the id is dropped.
        User user = LocalDB.getInstance().read(USER, null);

        if (user == null) {
            return;
        }

        user.setId(id);
        LocalDB.getInstance().write(USER, user);
    }

    /**
     * Builds a Stop from raw values and appends it without checking for an existing id, so adding
     * the same id twice stores two entries.
     */
    public static void addFavouriteStop(String id, String name, float lat, float lon) {
        Stop stop = new Stop(id, name, lat, lon);

        // An absent key reads as null, so the first favourite starts a new list.
        ArrayList<Stop> oldFavouriteStops = getFavouriteStops();
        if (oldFavouriteStops == null) {
            oldFavouriteStops = new ArrayList<>();
        }

        // Add new stop to list of old stops
        oldFavouriteStops.add(stop);
        updateStops(oldFavouriteStops);
    }

    public static void addFavouriteStop(Stop stop) {
        if (stop == null) {
            return;
        }

        ArrayList<Stop> oldFavouriteStops = getFavouriteStops();
        if (oldFavouriteStops == null) {
            oldFavouriteStops = new ArrayList<>();
        }

        // Add new stop to list of old stops
        oldFavouriteStops.add(stop);
        updateStops(oldFavouriteStops);
    }

    /**
     * Returns the first stored favourite whose id equals the argument, or null when nothing is
     * stored or nothing matches.
     */
    public static Stop getFavouriteStop(String id) {
        ArrayList<Stop> oldFavouriteStops = getFavouriteStops();
        if (oldFavouriteStops == null) {
            return null;
        }

        // Search favourite stop object by id
        Stop stop = findStopById(id, oldFavouriteStops);
        if (stop != null) {
            return stop;
        }

        // Could not find stop object by id
        return null;
    }

    public static ArrayList<Stop> getFavouriteStops() {
        return LocalDB.getInstance().read(FAVOURITE_STOPS, null);
    }

    /**
     * Removes only the first stop with a matching id; if an id was added twice, one copy remains
     * after a call.
     */
    public static void removeFavouriteStop(String id) {
        // Get reference for current list of stops
        ArrayList<Stop> favouriteStops = getFavouriteStops();
        if (favouriteStops == null) {
            return;
        }

        // Search for specific stop object by its id
        Stop stop = findStopById(id, favouriteStops);
        if (stop == null) {
            return;
        }

        // Remove specific stop object from list of stops
        favouriteStops.remove(stop);

        // Update local DB
        updateStops(favouriteStops);
    }

    /**
     * Replaces the whole stored list under favouriteStops with the given one.
     */
    private static void updateStops(ArrayList<Stop> favouriteStops) {
        Paper.book().write(FAVOURITE_STOPS, favouriteStops);
    }

    /**
     * Reads the user, or a default one, sets the flag and writes it back, so on a device with no
     * saved user this call also stores a User for the first time.
     */
    public static void showTutorial(boolean decision) {
        User user = LocalDB.getUser();
        user.setShowTutorial(decision);
        LocalDB.saveUser(user);
    }

    public static void showTips(boolean decision) {
        User user = LocalDB.getUser();
        user.setShowTips(decision);
        LocalDB.saveUser(user);
    }

    /**
     * Gives true when no user is stored, the User default.
     */
    public static boolean showTips() {
        return LocalDB.getUser().showTips();
    }

    /**
     * For each index i, adds a Stop from ids[i] and names[i] with coordinates 0, 0; ids [a, b]
     * with names [X, Y] append Stop(a, X) and Stop(b, Y). The User's lists are not cleared, so
     * each call appends the same pairs again.
     */
    public static void migrate() {
        User user = LocalDB.getUser();

        if (user != null) {
            ArrayList<String> oldFavouriteStopIds = user.getFavouriteStopIds();
            ArrayList<String> oldFavouriteStopNames = user.getFavouriteStopNames();

            for (int i = 0; i < oldFavouriteStopIds.size(); i++) {
                addFavouriteStop(oldFavouriteStopIds.get(i), oldFavouriteStopNames.get(i), 0, 0);
            }
        }
    }

    /**
     * Compares with stop.getId().equals(id), so a null argument matches nothing and the first
     * equal id wins.
     */
    public static Stop findStopById(String id, ArrayList<Stop> favouriteStops) {
        if (favouriteStops == null) {
            return null;
        }

        for (Stop stop: favouriteStops) {
            if (stop.getId().equals(id)) {
                return stop;
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findStopById, keyed on the stop name.
     */
    public static Stop findStopByName(String name, ArrayList<Stop> favouriteStops) {
        if (favouriteStops == null) {
            return null;
        }

        for (Stop stop: favouriteStops) {
            if (stop.getName().equals(name)) {
                return stop;
            }
        }
        return null;
    }
}
