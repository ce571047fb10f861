/*
 * Root of a location-list response; inline StopLocation elements fill stopLocations, and
 * Deserializer.deserializeLocationResponse returns only that list.
 */
package com.pritetia.busven.templates.locationList;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "LocationList", strict = false)
public class LocationList {

    @ElementList(inline = true, name = "StopLocation")
    public List<StopLocation> stopLocations;
}
