/*
 * Drives a Google map of transit stops. Once the map is ready its listeners are wired, and every
 * camera move requests up to ten stops within a radius of 700 around the camera centre, then
 * redraws the map with one marker per stop. The first location fix notifies the callback, zooms to
 * the user and then loads nearby stops. Marker clicks pass the stop id from mAllMarkersMap, the
 * name and the position to the callback, and failed requests or no network go to its
 * onErrorResponse.
 */
package com.pritetia.busven.manager;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pritetia.busven.R;
import com.pritetia.busven.callbacks.IMapManagerCallback;
import com.pritetia.busven.templates.locationList.StopLocation;
import com.pritetia.busven.utils.Deserializer;
import com.pritetia.busven.utils.LocalDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MapManager for interaction with GoogleMaps SDK
 */

public class MapManager implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMyLocationChangeListener, GoogleMap.OnMapClickListener{

    private GoogleMap mGoogleMap;

    private List<StopLocation> mNewStopLocations;
    /**
     * Previous batch of stops, used by foundInOldStopLocationList to compare ids.
     */
    private List<StopLocation> mOldStopLocations;
    /**
     * The markers on the map now; emptied with the map before each batch is drawn.
     */
    private Map<Marker, String> mAllMarkersMap = new HashMap<>();

    private final String mBaseURL;

    private final Context mContext;
    private IMapManagerCallback mMapManagerCallback;

    private static final int RADIUS = 700;

    /**
     * True until the first location fix or the first drawn batch; while true, a location fix zooms
     * the camera to the user.
     */
    boolean firstMapEntrance = true;

    /**
     * The latest stops request, kept so that a newer camera move can cancel it.
     */
    private StringRequest stringRequest;
    private RequestQueue mRequestQueue;
    private LatLng mCurrentLocation;
    private Marker mSelectedMarker;


    /**
     * getMapAsync calls onMapReady later, so mGoogleMap stays null until then; the request queue
     * and base URL are set up here for showStopsNearBy.
     */
    public MapManager(SupportMapFragment supportMapFragment, Context context, IMapManagerCallback mapManagerCallback) {
        MapsInitializer.initialize(context);
        supportMapFragment.getMapAsync(this);
        mContext = context;
        mMapManagerCallback = mapManagerCallback;

        mRequestQueue = Volley.newRequestQueue(mContext);
        mBaseURL = mContext.getString(R.string.base_url);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        mGoogleMap.getUiSettings().setCompassEnabled(true);
        // The Maps SDK throws SecurityException here unless location permission has already been
        // granted.
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.setOnMyLocationChangeListener(this);
        mGoogleMap.setOnCameraChangeListener(this);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(56.157902, 10.213478), 7));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The provider name is empty because showStopsNearBy reads only the coordinates.
        Location location = new Location("");
        location.setLatitude(cameraPosition.target.latitude);
        location.setLongitude(cameraPosition.target.longitude);
        // Fires for every camera change, the zoom animations included, so each move sends a new
        // request that cancels the one before it.
        showStopsNearBy(location, RADIUS, false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if(isNetworkAvailable()) {
            mSelectedMarker = marker;
            mSelectedMarker.showInfoWindow();
            mMapManagerCallback.onMarkerClicked(mAllMarkersMap.get(marker), marker.getTitle(), (float) marker.getPosition().latitude, (float) marker.getPosition().longitude);
        } else {
            mMapManagerCallback.onErrorResponse();
        }
        // Returning true consumes the click, so the map skips its default centring and info
        // window; the info window is opened above instead and the camera stays where it is.
        return true;
    }


    @Override
    public void onMyLocationChange(final Location location) {
        mCurrentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        // Only the first fix triggers the zoom; later fixes just update mCurrentLocation.
        if (firstMapEntrance) {
            mMapManagerCallback.onFirstLocation();
            firstMapEntrance = false;
            //Move camera to current location, then load the stops nearby
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLocation, 15), new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    showStopsNearBy(location, RADIUS, false);
                }

                @Override
                public void onCancel() {
                    // The flag is already false, so a cancelled zoom loads no stops from this
                    // callback.
                    firstMapEntrance = false;
                }
            });
        }
    }



    /**
     * size is sent as maxRadius, and centerOnCurrentPosition is not read. Example: latitude 56.15,
     * longitude 10.21 and size 700 append
     * stopsNearby?coordX=56.15&coordY=10.21&maxRadius=700&maxNumber=10 to base_url, so latitude
     * goes in coordX.
     */
    public void showStopsNearBy(final Location location, int size, final boolean centerOnCurrentPosition) {


        String newQuery = mBaseURL + "stopsNearby?coordX=" + location.getLatitude() +
                "&coordY=" + location.getLongitude() + "&maxRadius=" + size +"&maxNumber=10";


        if(isNetworkAvailable()) {

            // Only the newest position's stops are drawn, so the request before it is cancelled.
            if (stringRequest != null) {
                stringRequest.cancel();
            }
            stringRequest = new StringRequest(Request.Method.GET, newQuery, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // A null result leaves the current markers in place but still becomes
                    // mOldStopLocations below.
                    mNewStopLocations = Deserializer.deserializeLocationResponse(response);

                    addStopsToMap(mNewStopLocations);

                    mOldStopLocations = mNewStopLocations;
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mMapManagerCallback.onErrorResponse();
                }
            });

            mRequestQueue.add(stringRequest);
        } else {
            mMapManagerCallback.onErrorResponse();
        }
    }

    private void addStopsToMap(List<StopLocation> newStopLocations) {
        if(newStopLocations != null){

            List<Marker> newMarkers = new ArrayList<>();
            // Clearing the map and the marker map together keeps mAllMarkersMap holding only the
            // markers that are on the map.
            mGoogleMap.clear();
            mAllMarkersMap.clear();
            boolean first = true;
            for(StopLocation stopLocation : newStopLocations){
                MarkerOptions markerOptions = new MarkerOptions().title(stopLocation.name)
                        .position(new LatLng(Double.parseDouble(stopLocation.y) / 1000000, Double.parseDouble(stopLocation.x) / 1000000));

                Marker marker = mGoogleMap.addMarker(markerOptions);
                // Only the first stop's info window opens. With tips on, it is rendered with the
                // tip title, and the stop name is set back right after, so the open window keeps
                // the tip while later clicks show the name.
                if(first){
                    if(LocalDB.showTips()) {
                        marker.setTitle("Vælg stop for at se afgange");
                    }
                    marker.showInfoWindow();
                    marker.setTitle(stopLocation.name);
                    first = false;
                }

                // Keyed by the Marker the map returned, which onMarkerClick looks up to get the
                // stop id.
                mAllMarkersMap.put(marker, stopLocation.id);
                newMarkers.add(marker);
                if(!foundInOldStopLocationList(stopLocation.id) && !firstMapEntrance) {
                }
            }
            // Any drawn batch ends the first-entrance state, after which onMyLocationChange no
            // longer zooms to the user.
            firstMapEntrance = false;
        }
    }


    /**
     * Linear scan by id over the previous batch; returns false when there is no previous batch.
     */
    private boolean foundInOldStopLocationList(String id){

        if(mOldStopLocations != null){
            for(StopLocation stopLocation : mOldStopLocations){
                if(stopLocation.id.equals(id)){
                    return true;
                }
            }
        }
        return false;
    }

    public void hideMarkerInfo() {
        // Null until a marker has been clicked.
        if(mSelectedMarker != null) {
            mSelectedMarker.hideInfoWindow();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any active network counts as available, whether or not it is connected yet.
        return activeNetworkInfo != null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        mMapManagerCallback.onMapClick();
    }
}
