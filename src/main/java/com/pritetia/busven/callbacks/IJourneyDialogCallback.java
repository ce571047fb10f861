package com.pritetia.busven.callbacks;

/**
 * Callback class for departure board dialog.
 */

public interface IJourneyDialogCallback {
    /**
     * Reports the chosen departure by its index, not by the Departure object.
     */
    void departureSelected(int indexOfSelectedDeparture);
}
