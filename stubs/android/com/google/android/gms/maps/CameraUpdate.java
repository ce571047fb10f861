/*
 * Stand-in for Google Maps (com.google.android.gms.maps), a renderer run by the Play services app
 * of a device, which is not rebuilt here. A camera update is the position the camera moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
