/*
 * Lists the events a map manager reports to its listener: the first location fix, a map tap, an
 * error response, and a tapped stop marker.
 */
package com.pritetia.busven.callbacks;

public interface IMapManagerCallback {
    void onFirstLocation();
    void onMapClick();
    void onErrorResponse();
    void onMarkerClicked(String stopId, String locationName, float latitude, float longitude);
}
