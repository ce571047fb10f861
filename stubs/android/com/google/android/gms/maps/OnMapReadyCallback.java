/*
 * Stand-in for Google Maps (com.google.android.gms.maps), a renderer run by the Play services app
 * of a device, which is not rebuilt here.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
