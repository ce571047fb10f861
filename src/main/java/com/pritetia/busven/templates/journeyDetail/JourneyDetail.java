/*
 * Root of a journey-detail response whose inline Stop elements become the stops list in document
 * order; it and its Stop entries implement Serializable.
 */
package com.pritetia.busven.templates.journeyDetail;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="JourneyDetail",strict = false)
public class JourneyDetail implements Serializable {

    @ElementList(inline = true, name="Stop")
    public List<Stop> stops;
}
