/*
 * Stand-in for Google Maps (com.google.android.gms.maps), a renderer run by the Play services app
 * of a device, which is not rebuilt here. A marker is a tappable view on the map area; its info
 * window is the title shown on that view.
 */
package com.google.android.gms.maps.model;

import android.widget.TextView;

public final class Marker {

    private final TextView mView;
    private final LatLng mPosition;
    private String mTitle;

    public Marker(TextView view, MarkerOptions options) {
        mView = view;
        mPosition = options.position;
        mTitle = options.title;
        mView.setContentDescription(mTitle);
    }

    public TextView getView() {
        return mView;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
        mView.setContentDescription(title);
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void showInfoWindow() {
        mView.setText(mTitle);
    }

    public void hideInfoWindow() {
        mView.setText("");
    }
}
