/*
 * Stand-in for RxLocation (net.kjulio.rxlocation), which is not served: the device's location as
 * RxJava 2 types, here read from Android's LocationManager.
 */
package net.kjulio.rxlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxLocation {

    /**
     * The newest last-known location of any provider; an error when there is none, or no
     * permission to read it.
     */
    public static Single<Location> lastLocation(final Context context) {
        return Single.fromCallable(new Callable<Location>() {
            @Override
            public Location call() throws Exception {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location newest = null;
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
                if (newest == null) {
                    throw new IllegalStateException("No last known location");
                }
                return newest;
            }
        });
    }
}
