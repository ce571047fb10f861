/*
 * Stand-in for Google Maps (com.google.android.gms.maps), a renderer run by the Play services app
 * of a device, which is not rebuilt here. The stand-in draws no controls, so it only keeps the setting.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mCompassEnabled;

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }
}
