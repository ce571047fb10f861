/*
 * Sends one usage record per call to the backend analytics API on a background thread. getInstance
 * builds a new client on every call: debug builds take their root URL from string resources and
 * send requests without gzip, and all other builds use a fixed root URL. addSession reads the
 * stored user and sends a record only when one exists. The record holds the user id, an action
 * code, a location and the ids of the favourite stops. A 404 reply hands off to
 * AuthService.updateUser with a random UUID, and other I/O errors are only printed.
 */
package com.pritetia.busven.service;

import android.location.Location;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.pritetia.busven.App;
import com.pritetia.busven.BuildConfig;
import com.pritetia.busven.R;
import com.pritetia.busven.backend.analyticsApi.AnalyticsApi;
import com.pritetia.busven.backend.analyticsApi.model.GeoPt;
import com.pritetia.busven.backend.analyticsApi.model.SessionDto;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.templates.User;
import com.pritetia.busven.utils.LocalDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AnalyticsService {

    /**
     * Holds the client built by the latest getInstance call and is replaced on every call.
     */
    private static AnalyticsApi mAnalyticsApi;

    /**
     * Action codes sent as the record's action. AuthService.createUser sends CREATE_USER.
     */
    public static final int CREATE_USER = 0;
    public static final int LOGIN_MAIN = 1;
    public static final int LOGIN_MAP = 2;
    public static final int CLICK_MAIN = 3;
    public static final int CLICK_MAP = 4;

    /**
     * Holds the thread most recently started by addSession. A new call replaces it while earlier
     * threads keep running.
     */
    private static Thread mThread;

    public static AnalyticsApi getInstance() {
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            mAnalyticsApi = new AnalyticsApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                    .setRootUrl(App.getInstance().getString(R.string.backend_url))
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> request) throws IOException {
                            // Every request made by the debug client goes out with gzip content
                            // turned off.
                            request.setDisableGZipContent(true);
                        }
                    })
                    .build();
        } else {
            mAnalyticsApi = new AnalyticsApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                    .setRootUrl("https://api.transit-backend.example/_ah/api/")
                    .build();
        }

        return mAnalyticsApi;
    }

    /**
     * Returns at once and reports nothing back. The network call and the LocalDB reads all run on
     * the new thread, so overlapping calls can send records in any order.
     */
    public static void addSession(final Location location, final int action) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();

                User user = LocalDB.getUser();

                // With no stored user, nothing is sent and no error is logged.
                if (user != null) {
                    try {

                        SessionDto sessionDto = new SessionDto();
                        sessionDto.setUserId(user.getId());
                        sessionDto.setAction(action);

                        GeoPt geoPt = new GeoPt();

                        // A null location still sends an empty GeoPt. The coordinates are narrowed
                        // from double to float.
                        if (location != null) {
                            geoPt.setLatitude((float) location.getLatitude());
                            geoPt.setLongitude((float) location.getLongitude());
                        }

                        sessionDto.setLocation(geoPt);

                        // Favourite stops
                        List<String> stringList = new ArrayList<>();
                        ArrayList<Stop> favouriteStops = LocalDB.getFavouriteStops();
                        // A null favourites list sends an empty list rather than no field.
                        if (favouriteStops != null) {
                            for (Stop stop : favouriteStops) {
                                stringList.add(stop.getId());
                            }
                        }
                        sessionDto.setFavouriteStops(stringList);

                        AnalyticsService.getInstance().addSession(sessionDto).execute();
                    } catch (GoogleJsonResponseException e) {
                        // Other status codes are dropped without logging, and the failed record is
                        // not resent.
                        if (e.getStatusCode() == 404) {
                            // Unknown user id: register a new one
                            AuthService.updateUser(UUID.randomUUID());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mThread.start();
    }
}
