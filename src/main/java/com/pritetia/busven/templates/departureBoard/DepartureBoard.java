/*
 * Root of a departure-board response; each inline Departure element becomes one entry of
 * departures, in document order.
 */
package com.pritetia.busven.templates.departureBoard;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class DepartureBoard {

    @ElementList(inline = true)
    public List<Departure> departures;

}
