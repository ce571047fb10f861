/*
 * Calls each generated endpoint client against the backend the harness runs. Each result is
 * checked through the call's return value or directly in the backend's users map and its session
 * and event lists. Those stores are read only while holding the backend's monitor, the lock the
 * tests share around them. AuthApi and AnalyticsApi come from the app's service singletons, while
 * DeveloperToolsApi is built here by hand with the root URL from the backend_url resource.
 */
package com.pritetia.busven.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.util.DateTime;
import com.pritetia.busven.AppHarness;
import com.pritetia.busven.R;
import com.pritetia.busven.backend.analyticsApi.AnalyticsApi;
import com.pritetia.busven.backend.analyticsApi.model.FavouriteEventDto;
import com.pritetia.busven.backend.analyticsApi.model.SessionDto;
import com.pritetia.busven.backend.authApi.AuthApi;
import com.pritetia.busven.backend.authApi.model.AddFavourite;
import com.pritetia.busven.backend.authApi.model.Config;
import com.pritetia.busven.backend.authApi.model.RemoveFavourite;
import com.pritetia.busven.backend.authApi.model.UserDto;
import com.pritetia.busven.backend.developerToolsApi.DeveloperToolsApi;
import com.pritetia.busven.service.AnalyticsService;
import com.pritetia.busven.service.AuthService;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Each client call reaches the backend stand-in and gets its answer. */
public class BackendClientsTest extends AppHarness {

    @Test
    public void authApiCallsAnswerAsStored() throws Exception {
        AuthApi auth = AuthService.getInstance();
        // A fresh backend answers with a config whose hasUpdates is false.
        assertEquals(false, auth.getConfig().execute().getHasUpdates());
        UserDto user = new UserDto();
        user.setUserId("u1");
        assertEquals("u1", auth.createUser(user).execute().getUserId());

        AddFavourite add = new AddFavourite();
        add.setUserId("u1");
        add.setStopId("851000001");
        add.setStopName("Torvet");
        // Adding and then removing the same stop id for u1 moves the stored favourites array from
        // one entry to zero.
        auth.addFavourite(add).execute();
        assertEquals(1, favourites("u1"));
        RemoveFavourite remove = new RemoveFavourite();
        remove.setUserId("u1");
        remove.setStopId("851000001");
        auth.removeFavourite(remove).execute();
        assertEquals(0, favourites("u1"));

        auth.updateTokenId("u1", "t1").execute();
        // The user is renamed from u1 to u2, and the token set just before must move with the
        // record, as the lookup under u2 confirms.
        auth.updateUserId("u1", "u2").execute();
        synchronized (backend) {
            assertEquals("t1", backend.users.get("u2").get("tokenId").getAsString());
        }
        Config config = new Config();
        config.setHasUpdates(true);
        config.setHeadline("Nyt");
        auth.setConfig(config).execute();
        assertEquals("Nyt", auth.getConfig().execute().getHeadline());
    }

    @Test
    public void analyticsApiCallsAnswerAsStored() throws Exception {
        AnalyticsApi analytics = AnalyticsService.getInstance();
        UserDto user = new UserDto();
        user.setUserId("u1");
        AuthService.getInstance().createUser(user).execute();
        // before lies a second early and after a second late, so all three sessions stored below
        // fall inside the window even with coarse clock resolution.
        DateTime before = new DateTime(System.currentTimeMillis() - 1000);

        // The user was created just above, which matters: a session for an unknown user is
        // answered with 404, as the last test shows.
        for (int action : new int[]{1, 3, 4}) {
            SessionDto session = new SessionDto();
            session.setUserId("u1");
            session.setAction(action);
            analytics.addSession(session).execute();
        }
        List<SessionDto> all = analytics.getAllSessions().execute().getItems();
        assertEquals(3, all.size());
        // The client sets neither id nor timestamp, so both must be filled in on the server side.
        assertTrue(all.get(0).getId() != null && all.get(0).getTimestamp() != null);
        DateTime after = new DateTime(System.currentTimeMillis() + 1000);
        // Three sessions match the window, but the third argument caps the answer at two.
        assertEquals(2, analytics.getSessions(before, after, 2).execute().getItems().size());
        // A window that starts and ends at after holds none of the sessions.
        assertTrue(analytics.getSessions(after, after, 5).execute().getItems().isEmpty());

        // Only u1 has sessions, so clearing u1's sessions empties the whole list.
        analytics.clearSessions("u1").execute();
        assertTrue(analytics.getAllSessions().execute().getItems().isEmpty());
        FavouriteEventDto event = new FavouriteEventDto();
        // The user id is set as a long here, and the stored event is read back with getAsString as
        // 7.
        event.setUserId(7L);
        event.setFavouriteStops(Arrays.asList("851000001"));
        analytics.createFavouriteEvent(event).execute();
        // The answer to getAllUsers is not checked. The call passes as long as it does not throw.
        analytics.getAllUsers().execute();
        synchronized (backend) {
            assertEquals("7", backend.favouriteEvents.get(0).get("userId").getAsString());
        }
    }

    @Test
    public void unknownUserSessionIsNotFoundAndDeveloperToolsAnswer() throws Exception {
        SessionDto session = new SessionDto();
        session.setUserId("nobody");
        try {
            AnalyticsService.getInstance().addSession(session).execute();
            // Reached only if execute returns normally, which counts as a failure here.
            throw new AssertionError("expected a 404");
        } catch (GoogleJsonResponseException e) {
            assertEquals(404, e.getStatusCode());
        }
        // The client is built with a null request initializer. dbUp passes if execute does not
        // throw.
        new DeveloperToolsApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl(app.getString(R.string.backend_url)).build().dbUp().execute();
    }

    /**
     * Reads the size of the user's stored favourites array under the backend lock. It throws if
     * the user has no record.
     */
    private static int favourites(String userId) {
        synchronized (backend) {
            return backend.users.get(userId).getAsJsonArray("favourites").size();
        }
    }
}
