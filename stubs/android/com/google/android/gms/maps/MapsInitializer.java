/*
 * Stand-in for Google Maps (com.google.android.gms.maps), a renderer run by the Play services app
 * of a device, which is not rebuilt here. The stand-in needs no set-up.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    public static int initialize(Context context) {
        return 0;
    }
}
