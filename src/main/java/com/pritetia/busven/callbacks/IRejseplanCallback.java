/*
 * Receives departure lists for a stop: one method for a fresh list, one for added departures, and
 * one for a failed request.
 */
package com.pritetia.busven.callbacks;

import com.pritetia.busven.templates.departureBoard.Departure;

import java.util.List;

public interface IRejseplanCallback {
    void onDeparturesCallback(List<Departure> departureList);
    void onAddDeparturesCallback(List<Departure> departureList);
    void onDepartureCallbackError();
}
