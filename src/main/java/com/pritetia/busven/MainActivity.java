/*
 * Hosts two views on one screen, the favourite-stops list and a map container, and switches
 * between them by toggling the container's visibility and the two tab icons. onCreate loads
 * favourites from LocalDB, wires up the tabs and may launch the intro. onStart either registers a
 * new user or logs a session, then fetches remote config and shows its message as a dialog.
 * onResume may jump straight to the map. The map container's visibility is shared state: the
 * analytics callbacks and the back handling read it to tell which view is current.
 */
package com.pritetia.busven;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;

import com.pritetia.busven.adapter.FavStopsAdapter;
import com.pritetia.busven.backend.authApi.model.Config;
import com.pritetia.busven.callbacks.IConfigResponse;
import com.pritetia.busven.databinding.ActivityMainBinding;
import com.pritetia.busven.intro.IntroActivity;
import com.pritetia.busven.service.AnalyticsService;
import com.pritetia.busven.service.AuthService;
import com.pritetia.busven.service.GoogleAnalytics;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.templates.User;
import com.pritetia.busven.utils.LocalDB;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.UUID;

import net.kjulio.rxlocation.RxLocation;

/**
 * Main Activity of application displays favourites stops or the map
 *
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final int PERMISSION_GPS_OK = 0;

    /**
     * Favourites as last read from LocalDB. The value may be null, which the visibility checks
     * guard against.
     */
    private ArrayList<Stop> mStops = new ArrayList<>();
    private FavStopsAdapter mAdapter;
    /**
     * One fragment instance is reused for the life of the activity: it is added on the first
     * showMap call and refreshed on later ones.
     */
    private NearbyStopsFragment mNearByStopsFragment = new NearbyStopsFragment();

    /**
     * Stays false until showMap has posted the first fragment transaction.
     */
    private boolean hasBeenShown = false;

    /**
     * Activity reference used as the dialog context inside the Runnable in showDialog.
     */
    private MainActivity mContext;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mContext = this;

        // Initialise favourites and 'on click' listeners
        mStops = LocalDB.getFavouriteStops();
        mAdapter = new FavStopsAdapter(this, mStops);

        binding.ivFavourites.setOnClickListener(this);
        binding.ivMap.setOnClickListener(this);
        binding.lvFavoriteStops.setVisibility(View.VISIBLE);
        binding.lvFavoriteStops.setAdapter(mAdapter);

        // The list starts out visible, and the no-favourites text stays shown unless the loaded
        // list holds at least one stop.
        if (mStops != null && !mStops.isEmpty()) {
            binding.tvNoFavourites.setVisibility(View.GONE);
        }

        // The intro is started on top of this activity, which still finishes the rest of its setup
        // below.
        if (LocalDB.getUser().isFirstRun()) {
            startActivity(new Intent(this, IntroActivity.class));
        }

        final String uuid = LocalDB.getUser().getId();
        // Only ids of exactly 16 characters are replaced, using a freshly generated random UUID; a
        // null id or any other length is left alone.
        if (uuid != null && uuid.length() == 16) {
            // To update old users to uuid
            AuthService.updateUser(UUID.randomUUID());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Register user to the backend if first run
        if (LocalDB.getUser().getId() == null) {
            // Create new User
            AuthService.createUser(UUID.randomUUID());
        } else {
            // Analytics on every open. Make the difference between map open and favorites open. Both, just location.
            RxLocation.lastLocation(this).subscribe(new BiConsumer<Location, Throwable>() {
                @Override
                public void accept(Location location, Throwable throwable) throws Exception {
                    // Runs for both outcomes of the lookup; location may be null when throwable is
                    // set. LOGIN_MAP is used when the map is visible on open, otherwise LOGIN_MAIN.
                    if (binding.containerFragmentMap.getVisibility() == View.VISIBLE) {
                        AnalyticsService.addSession(location, AnalyticsService.LOGIN_MAP);
                        GoogleAnalytics.trackScreen("Map");
                    } else {
                        AnalyticsService.addSession(location, AnalyticsService.LOGIN_MAIN);
                        GoogleAnalytics.trackScreen("Favourites");
                    }
                }
            });
        }
        // Config is requested on every start, whichever branch ran above. Only hasUpdates leads to
        // a dialog; noUpdate does nothing.
        AuthService.getConfig(new IConfigResponse() {
            @Override
            public void hasUpdates(Config config) {
                // showDialog posts its work to the UI thread, so the thread this callback runs on
                // does not matter here.
                showDialog(config);
            }

            @Override
            public void noUpdate() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The showMap flag is consumed once: it is cleared and saved right after use, so the next
        // resume stays on whatever view is current.
        User user = LocalDB.getUser();
        // Show the map when returning to application
        if (user.isShowMap()) {
            showMap();
            user.setShowMap(false);
            LocalDB.saveUser(user);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_favourites:
                showFavourites();
                // Tapping favourites also turns the tutorial off in LocalDB.
                LocalDB.showTutorial(false);
                break;
            // Without granted fine-location permission, this tap changes nothing on screen, and no
            // permission request is made here.
            case R.id.iv_map:
                //  GPS check
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    showMap();
                }
                break;
        }

        // Logged after every tap, including a map tap without permission. Visibility when the
        // callback runs picks CLICK_MAP for the map or CLICK_MAIN for favourites.
        RxLocation.lastLocation(this).subscribe(new BiConsumer<Location, Throwable>() {
            @Override
            public void accept(Location location, Throwable throwable) throws Exception {
                if (binding.containerFragmentMap.getVisibility() == View.VISIBLE) {
                    AnalyticsService.addSession(location, AnalyticsService.CLICK_MAP);
                    GoogleAnalytics.trackScreen("Map");
                } else {
                    AnalyticsService.addSession(location, AnalyticsService.CLICK_MAIN);
                    GoogleAnalytics.trackScreen("Favourites");

                }
            }
        });
    }

    private void showFavourites() {
        // Hiding the container reveals the favourites area. The list is reloaded from LocalDB on
        // each call, so changes saved since the last call show up.
        binding.containerFragmentMap.setVisibility(View.GONE);
        binding.ivMap.setImageResource(R.drawable.ic_map_unselected);
        binding.ivFavourites.setImageResource(R.drawable.ic_star_white);
        mStops = LocalDB.getFavouriteStops();

        // A null result leaves the visibility of the list and the empty text as it was, while an
        // empty list swaps the list for the no-favourites text.
        if (mStops != null) {

            if (!mStops.isEmpty()) {
                binding.lvFavoriteStops.setVisibility(View.VISIBLE);
                binding.tvNoFavourites.setVisibility(View.GONE);
                mAdapter.updateStops(mStops);
            } else {
                binding.lvFavoriteStops.setVisibility(View.GONE);
                binding.tvNoFavourites.setVisibility(View.VISIBLE);
            }
        }
        // Showing favourites also switches tips off in LocalDB.
        LocalDB.showTips(false);
    }

    private void showMap() {

        binding.containerFragmentMap.setVisibility(View.VISIBLE);
        binding.ivMap.setImageResource(R.drawable.ic_map_selected);
        binding.ivFavourites.setImageResource(R.drawable.ic_star_deselected);

        // On the first call, the replace transaction is posted to this thread's message queue
        // through a Handler, so it runs after this method returns. Later calls only refresh the
        // existing fragment.
        if (!hasBeenShown) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container_fragment_map, mNearByStopsFragment).commit();
                }
            });
            // Set when the transaction is posted, not when it commits.
            hasBeenShown = true;
        } else {
            mNearByStopsFragment.refreshMap();
        }
    }

    @Override
    public void onBackPressed() {
        // While the map is visible, back returns to favourites instead of leaving the activity.
        if (binding.containerFragmentMap.getVisibility() == View.VISIBLE) {
            showFavourites();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_GPS_OK:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * To change the content of the dialog according to the result of config
     */
    private void showDialog(final Config config) {
        // The dialog is built on the UI thread with mContext, using the config's headline as its
        // title and its body as the message. Its only button just dismisses it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dialog display
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(config.getHeadline());
                builder.setMessage(config.getBody());
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
    }

}
