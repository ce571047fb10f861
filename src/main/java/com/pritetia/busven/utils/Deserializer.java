/*
 * Turns XML response strings into the response classes with Simple XML's Persister, one static
 * method per response type. Each method builds its own Persister, so no state is shared between
 * calls. On any exception, for instance malformed XML or a missing required attribute, the method
 * logs it under the AppDebug tag and returns null, so callers check for null instead of catching.
 */
package com.pritetia.busven.utils;

import android.util.Log;

import com.pritetia.busven.templates.departureBoard.DepartureBoard;
import com.pritetia.busven.templates.journeyDetail.JourneyDetail;
import com.pritetia.busven.templates.locationList.LocationList;
import com.pritetia.busven.templates.locationList.StopLocation;

import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class Deserializer {

    public static List<StopLocation> deserializeLocationResponse(String response) {
        try {
            Serializer serializer = new Persister();
            LocationList locationList = serializer.read(LocationList.class, response);
            // The LocationList wrapper is dropped and only its list reaches the caller.
            return locationList.stopLocations;
        } catch (Exception e) {
            Log.d("AppDebug", "Failed to deserialize LocationList: " + e);
            return null;
        }
    }

    public static DepartureBoard deserializeDepartureResponse(String response) {
        try {
            Serializer serializer = new Persister();
            return serializer.read(DepartureBoard.class, response);
        } catch (Exception e) {
            Log.d("AppDebug", "Failed to deserialize DepartureList: " + e);
            return null;
        }
    }

    public static JourneyDetail deserializeJourneyDetails(String response) {
        try {
            Serializer serializer = new Persister();
            return serializer.read(JourneyDetail.class, response);
        } catch (Exception e) {
            Log.d("AppDebug", "Failed to deserialize Journey Details: " + e);
            return null;
        }
    }
}
