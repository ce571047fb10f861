/*
 * Checks how the app registers its user with the backend and reports sessions, by launching
 * MainActivity and watching the harness backend's users map and sessions list. A first start must
 * create a user with a token and log a CREATE_USER session. Later starts and tab taps log
 * LOGIN_MAIN, CLICK_MAIN and CLICK_MAP. A stored 16-character id, or an id unknown to the backend,
 * makes the app register again under a new id.
 */
package com.pritetia.busven.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pritetia.busven.AppHarness;
import com.pritetia.busven.MainActivity;
import com.pritetia.busven.R;
import com.pritetia.busven.templates.User;
import com.pritetia.busven.utils.LocalDB;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Registration and sessions with the backend. */
public class RegistrationTest extends AppHarness {

    @Test
    public void firstStartRegistersAndLaterStartsAndTabTapsSendSessions() throws Exception {
        launch();
        await("registration", () -> LocalDB.getUser().getTokenId() != null && actions().contains(AnalyticsService.CREATE_USER));
        String id = LocalDB.getUser().getId();
        synchronized (backend) {
            assertEquals(LocalDB.getUser().getTokenId(), backend.users.get(id).get("tokenId").getAsString());
        }
        // The first start's threads are ended before the second launch, so its requests are
        // finished by the time the second start's sessions are awaited.
        endAppThreads();

        MainActivity activity = launch().get();
        await("login session", () -> actions().contains(AnalyticsService.LOGIN_MAIN));
        activity.findViewById(R.id.iv_favourites).performClick();
        await("favourites tap", () -> actions().contains(AnalyticsService.CLICK_MAIN));
        // Location is granted before the map tab is tapped.
        grantLocation();
        activity.findViewById(R.id.iv_map).performClick();
        await("map tap", () -> actions().contains(AnalyticsService.CLICK_MAP));
        synchronized (backend) {
            // Every session, from either start, must carry the id registered on the first start.
            for (JsonObject session : backend.sessions) {
                assertEquals(id, session.get("userId").getAsString());
            }
        }
    }

    @Test
    public void storedSixteenCharacterIdIsReplaced() throws Exception {
        User user = new User("0123456789abcdef");
        user.setFirstRun(false);
        LocalDB.saveUser(user);

        launch();

        await("a new registered id", () -> registered(LocalDB.getUser().getId()));
        // 36 is the length of a hyphenated UUID string.
        assertEquals(36, LocalDB.getUser().getId().length());
    }

    @Test
    public void sessionOfAnUnknownUserRegistersAgain() throws Exception {
        User user = new User("00000000-0000-0000-0000-000000000000");
        user.setFirstRun(false);
        LocalDB.saveUser(user);

        launch();

        // The stored id has no record on the backend, so the app has to end up with a different id
        // that is registered.
        await("re-registration", () -> !LocalDB.getUser().getId().equals(user.getId()) && registered(LocalDB.getUser().getId()));
    }

    private static boolean registered(String id) {
        synchronized (backend) {
            return backend.users.containsKey(id);
        }
    }

    /**
     * Collects the action codes under the backend lock, so the list is not read while the backend
     * writes to it.
     */
    private static List<Integer> actions() {
        List<Integer> actions = new ArrayList<>();
        synchronized (backend) {
            for (JsonObject session : backend.sessions) {
                actions.add(session.get("action").getAsInt());
            }
        }
        return actions;
    }
}
