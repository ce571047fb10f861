/*
 * Registers this device's user with the backend auth API and keeps its id, token id, favourite
 * stops and config in sync. Each network method starts its own thread and builds a fresh client
 * through getInstance. Callers get no return value, except getConfig, which answers through its
 * callback. createUser saves the user that the backend returns and then starts onTokenRefresh and
 * an analytics CREATE_USER record. The methods that need a user id read it from LocalDB when their
 * thread runs, so they reach the backend only after a user with an id has been saved. I/O errors
 * are printed and then dropped.
 */
package com.pritetia.busven.service;

import android.location.Location;
import android.util.Log;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.pritetia.busven.App;
import com.pritetia.busven.BuildConfig;
import com.pritetia.busven.R;
import com.pritetia.busven.backend.authApi.AuthApi;
import com.pritetia.busven.backend.authApi.model.AddFavourite;
import com.pritetia.busven.backend.authApi.model.Config;
import com.pritetia.busven.backend.authApi.model.GeoPt;
import com.pritetia.busven.backend.authApi.model.RemoveFavourite;
import com.pritetia.busven.backend.authApi.model.UserDto;
import com.pritetia.busven.callbacks.IConfigResponse;
import com.pritetia.busven.templates.User;
import com.pritetia.busven.utils.LocalDB;

import java.io.IOException;
import java.util.UUID;

public class AuthService {

    private static final String TAG = "AuthService";
    /**
     * Replaced on every getInstance call; it holds the client that was built last.
     */
    private static AuthApi mAuthApi;

    /**
     * Same build-type split as the analytics client: debug builds use the resource URL and no
     * gzip, and other builds use the fixed root URL.
     */
    public static AuthApi getInstance() {
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            mAuthApi = new AuthApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                    .setRootUrl(App.getInstance().getString(R.string.backend_url))
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> request) throws IOException {
                            request.setDisableGZipContent(true);
                        }
                    })
                    .build();
        } else {
            mAuthApi = new AuthApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                    .setRootUrl("https://api.transit-backend.example/_ah/api/")
                    .build();
        }
        return mAuthApi;
    }

    /**
     * Shared by every method here. Each call overwrites it, so several request threads can be
     * running at once.
     */
    private static Thread mThread;

    /**
     * True when the stored user has a non-null id. The stored user is logged first.
     */
    public static boolean isUserCreated() {
        User user = LocalDB.getUser();
        Log.d(TAG, "isUserCreated: " + user);

        if (user.getId() != null) {
            return true;
        } else {
            return false;
        }
    }

    public static User getUser() {
        return LocalDB.getUser();
    }

    /**
     * Sends the uuid as the requested user id and saves the id that the backend returns, which may
     * differ from it. saveUser runs before onTokenRefresh starts, because that thread reads the
     * stored id. The CREATE_USER record is sent even when the reply is null.
     */
    public static void createUser(final UUID uuid) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    UserDto userDto = new UserDto();
                    userDto.setUserId(uuid.toString());
                    UserDto createdDto = AuthService.getInstance().createUser(userDto).execute();

                    if (createdDto != null) {
                        LocalDB.saveUser(new User(createdDto.getUserId()));

                        if (uuid != null) {
                            AuthService.onTokenRefresh(uuid);
                        }
                    }

                    // The empty provider name and the coordinates 0,0 are sent as they are in the
                    // CREATE_USER record.
                    Location location = new Location("");
                    location.setLatitude(0D);
                    location.setLongitude(0D);

                    AnalyticsService.addSession(location, AnalyticsService.CREATE_USER);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * Calls the same createUser endpoint but only replaces the stored user's id. It then uses the
     * returned id, parsed as a UUID, as the token id. No analytics record is sent here.
     */
    public static void updateUser(final UUID uuid) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    UserDto userDto = new UserDto();
                    userDto.setUserId(uuid.toString());
                    UserDto createdDto = AuthService.getInstance().createUser(userDto).execute();

                    if (createdDto != null) {
                        LocalDB.updateUserId(createdDto.getUserId());

                        if (createdDto.getUserId() != null)
                            AuthService.onTokenRefresh(UUID.fromString(createdDto.getUserId()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * Needs a stored user id. Without one it logs an error and sends nothing. The stop location is
     * sent as the lat and lon given.
     */
    public static void addFavourite(final String stopId, final String stopName, final float lat, final float lon) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    User user = LocalDB.getUser();

                    if (user.getId() != null) {
                        AddFavourite favourite = new AddFavourite();
                        favourite.setUserId(user.getId());

                        GeoPt location = new GeoPt();
                        location.setLatitude(lat);
                        location.setLongitude(lon);

                        favourite.setStopId(stopId);
                        favourite.setStopName(stopName);
                        favourite.setStopLocation(location);

                        AuthService.getInstance().addFavourite(favourite).execute();
                    } else {
                        Log.e(TAG, "No userId");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * Same precondition as addFavourite. Only the ids and the stop name are sent, with no
     * location.
     */
    public static void removeFavourite(final String stopId, final String stopName) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    User user = LocalDB.getUser();

                    if (user.getId() != null) {
                        RemoveFavourite favourite = new RemoveFavourite();
                        favourite.setUserId(user.getId());

                        favourite.setStopId(stopId);
                        favourite.setStopName(stopName);

                        AuthService.getInstance().removeFavourite(favourite).execute();
                    } else {
                        Log.e(TAG, "No userId");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * The token id is saved locally only after execute returns without an exception, so a failed
     * call leaves the stored token unchanged.
     */
    public static void onTokenRefresh(final UUID uuid) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {

                    User user = LocalDB.getUser();

                    if (user.getId() != null) {
                        AuthService.getInstance().updateTokenId(user.getId(), uuid.toString()).execute();
                        user.setTokenId(uuid.toString());
                        LocalDB.saveUser(user);
                    } else {
                        Log.e(TAG, "Token refreshed before user registered");
                    }
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    /**
     * The callback runs on this background thread and not on the caller's thread. A null config or
     * an I/O error calls neither callback method.
     */
    public static void getConfig(final IConfigResponse configResponse) {
        mThread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Config config = AuthService.getInstance().getConfig().execute();

                    if (config != null) {
                        if (config.getHasUpdates()) {
                            configResponse.hasUpdates(config);
                        } else {
                            configResponse.noUpdate();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }
}
