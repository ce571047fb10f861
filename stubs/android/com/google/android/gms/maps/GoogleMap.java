/*
 * Stand-in for Google Maps (com.google.android.gms.maps), a renderer run by the Play services app
 * of a device, which is not rebuilt here. The map is a plain area: markers are tappable views
 * placed by a Web Mercator projection around the camera's target; a camera animation takes
 * ANIMATION_MS and a new one cancels it; a drag pans the camera and a tap beside the markers is a
 * map click; my-location fixes, the last known one first, come from Android's LocationManager.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    static final int ANIMATION_MS = 300;

    private final FrameLayout mArea;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraChangeListener mCameraChangeListener;
    private OnMarkerClickListener mMarkerClickListener;
    private OnMyLocationChangeListener mMyLocationChangeListener;
    private OnMapClickListener mMapClickListener;
    private float mTouchX;
    private float mTouchY;
    private boolean mDragged;
    private Runnable mAnimation;
    private CancelableCallback mAnimationCallback;

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (mMyLocationChangeListener != null) {
                mMyLocationChangeListener.onMyLocationChange(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    GoogleMap(FrameLayout area) {
        mArea = area;
        mArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float dx = event.getX() - mTouchX;
                float dy = event.getY() - mTouchY;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mTouchX = event.getX();
                        mTouchY = event.getY();
                        mDragged = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mDragged |= Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mDragged) {
                            // In this stub a drag moves the camera just once, when the finger
                            // lifts, by the whole offset from the touch-down point, while the real
                            // map pans along with the finger.
                            moveCamera(new CameraPosition(fromScreen(mArea.getWidth() / 2f - dx, mArea.getHeight() / 2f - dy), mCamera.zoom));
                        }
                        break;
                }
                return mDragged;
            }
        });
        mArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMapClickListener != null) {
                    mMapClickListener.onMapClick(fromScreen(mTouchX, mTouchY));
                }
            }
        });
        mArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                placeMarkers();
            }
        });
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Needs the location permission, as the real map does: LocationManager refuses without it.
     */
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager manager = (LocationManager) mArea.getContext().getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(mLocationListener);
        if (enabled) {
            // This stub listens only to the GPS provider, while the real map's location layer also
            // draws on other location sources.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener, Looper.getMainLooper());
            final Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mLocationListener.onLocationChanged(last);
                    }
                });
            }
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /**
     * In this stub no frames are drawn: the camera stays still for ANIMATION_MS and then jumps to
     * the target, while the real map moves there gradually.
     */
    public void animateCamera(final CameraUpdate update, final CancelableCallback callback) {
        if (mAnimation != null) {
            mHandler.removeCallbacks(mAnimation);
            if (mAnimationCallback != null) {
                mAnimationCallback.onCancel();
            }
        }
        mAnimationCallback = callback;
        mAnimation = new Runnable() {
            @Override
            public void run() {
                mAnimation = null;
                mAnimationCallback = null;
                moveCamera(update.position);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        mHandler.postDelayed(mAnimation, ANIMATION_MS);
    }

    private void moveCamera(CameraPosition position) {
        mCamera = position;
        placeMarkers();
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCamera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        TextView view = new TextView(mArea.getContext());
        int size = Math.round(24 * mArea.getResources().getDisplayMetrics().density);
        view.setMinWidth(size);
        view.setMinHeight(size);
        // Each marker here is a plain red square that shows text only once its info window opens,
        // while the real map draws a pin icon with a separate info-window bubble.
        view.setBackgroundColor(Color.rgb(198, 40, 40));
        view.setTextColor(Color.WHITE);
        final Marker marker = new Marker(view, options);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is no listener, or the listener returns false, this stub only shows
                // the title on the marker's view, while the real map also moves the camera to the
                // marker.
                if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
            }
        });
        mMarkers.add(marker);
        mArea.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        placeMarker(marker);
        return marker;
    }

    public void clear() {
        for (Marker marker : mMarkers) {
            mArea.removeView(marker.getView());
        }
        mMarkers.clear();
    }

    private void placeMarkers() {
        for (Marker marker : mMarkers) {
            placeMarker(marker);
        }
    }

    /**
     * The marker's view is centred on its position, horizontally, and stands on it.
     */
    private void placeMarker(Marker marker) {
        double[] point = toWorld(marker.getPosition());
        double[] centre = toWorld(mCamera.target);
        View view = marker.getView();
        view.setX((float) (point[0] - centre[0] + mArea.getWidth() / 2.0) - view.getMinimumWidth() / 2f);
        view.setY((float) (point[1] - centre[1] + mArea.getHeight() / 2.0) - view.getMinimumHeight());
    }

    private double worldSize() {
        return 256 * Math.pow(2, mCamera.zoom) * mArea.getResources().getDisplayMetrics().density;
    }

    private double[] toWorld(LatLng latLng) {
        double sinLat = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180) / 360;
        double y = 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI);
        return new double[]{x * worldSize(), y * worldSize()};
    }

    private LatLng fromScreen(float screenX, float screenY) {
        double[] centre = toWorld(mCamera.target);
        double x = (centre[0] + screenX - mArea.getWidth() / 2.0) / worldSize();
        double y = (centre[1] + screenY - mArea.getHeight() / 2.0) / worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }
}
