/*
 * Maps one Stop element of a journey-detail response. Only name, x and y are required; arrival,
 * departure and track values are optional strings, each scheduled value having an rt-prefixed
 * counterpart beside it. Every value stays an unparsed string, so callers do any time or number
 * conversion themselves.
 */
package com.pritetia.busven.templates.journeyDetail;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name="Stop", strict = false)
public class Stop implements Serializable {

    @Attribute(name = "name")
    public String name;

    @Attribute(name = "x")
    public String x;

    @Attribute(name = "y")
    public String y;

    @Attribute(name = "routeIdx", required = false)
    public String routeIdx;

    @Attribute(name = "arrTime", required = false)
    public String arrTime;

    @Attribute(name = "rtArrTime", required = false)
    public String rtArrTime;

    @Attribute(name = "arrDate", required = false)
    public String arrDate;

    @Attribute(name = "rtArrDate", required = false)
    public String rtArrDate;

    @Attribute(name = "depTime", required = false)
    public String depTime;

    @Attribute(name = "rtDepTime", required = false)
    public String rtDepTime;

    @Attribute(name = "depDate", required = false)
    public String depDate;

    @Attribute(name = "track", required = false)
    public String track;

    @Attribute(name = "rtTrack", required = false)
    public String rtTrack;

    /**
     * These two fields carry no annotation, so the XML reader leaves them at their initial false;
     * code working with the parsed stops sets them afterwards.
     */
    public Boolean isSelectedStation = false;
    public Boolean busIsHere = false;
}
