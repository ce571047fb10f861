package com.pritetia.busven.templates.locationList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One stop of a stopsNearby answer. x and y are the coordinates times 1,000,000: x the longitude,
 * y the latitude.
 */
@Root(name = "StopLocation", strict = false)
public class StopLocation {

    @Attribute(name = "id")
    public String id;

    @Attribute(name = "name")
    public String name;

    @Attribute(name = "x")
    public String x;

    @Attribute(name = "y")
    public String y;
}
