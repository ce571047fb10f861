/*
 * Maps one Departure XML element of a departure-board response onto public fields through Simple
 * XML annotations, with a nested JourneyDetailRef element holding a ref attribute. With strict set
 * to false, unlisted attributes and elements are skipped, but an attribute without required =
 * false must be present or reading the enclosing DepartureBoard throws, and Deserializer then
 * returns null.
 */
package com.pritetia.busven.templates.departureBoard;

import com.pritetia.busven.templates.journeyDetail.JourneyDetailRef;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Departure", strict = false)
public class Departure {

    @Attribute(name = "name")
    public String busName;

    @Attribute(name = "type")
    public String type;

    @Attribute(name = "stop")
    public String stop;

    @Attribute(name = "time")
    public String time;

    @Attribute(name = "date")
    public String date;

    // optional
    @Attribute(name = "rtTime", required = false)
    public String rtTime;

    @Attribute(name = "rtDate", required = false)
    public String rtDate;

    @Attribute(name = "origin", required = false)
    public String origin;

    /**
     * The XML direction attribute lands in the field called name, while the XML name attribute
     * goes into busName.
     */
    @Attribute(name = "direction")
    public String name;

    @Attribute(name = "finalStop")
    public String finalStop;

    @Attribute(name = "track", required = false)
    public String track;

    @Attribute(name = "rtTrack", required = false)
    public String rtTrack;

    @Attribute(name = "messages")
    public String messages;

    @Element(name = "JourneyDetailRef")
    public JourneyDetailRef journeyDetailRef;
}
