/*
 * Feeds literal XML strings to Deserializer's three readers and checks the fields they map. It
 * then checks that each reader returns null for an error attribute on the root, for a departure
 * lacking most of its attributes, and for truncated XML.
 */
package com.pritetia.busven.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.templates.departureBoard.DepartureBoard;
import com.pritetia.busven.templates.journeyDetail.JourneyDetail;
import com.pritetia.busven.templates.locationList.StopLocation;

import org.junit.Test;

import java.util.List;

/** The XML answers of the travel-data server, read and refused. */
public class DeserializerTest extends AppHarness {

    @Test
    public void readsStopsDeparturesAndJourneys() {
        List<StopLocation> stops = Deserializer.deserializeLocationResponse(
                "<LocationList><StopLocation name=\"Torvet\" x=\"10210700\" y=\"56157100\" id=\"851000001\"/></LocationList>");
        assertEquals("851000001", stops.get(0).id);
        // Coordinates are kept as the attribute's string, not converted to a number.
        assertEquals("56157100", stops.get(0).y);

        DepartureBoard board = Deserializer.deserializeDepartureResponse("<DepartureBoard><Departure name=\"Bus 5\" type=\"BUS\" "
                + "stop=\"Torvet\" time=\"07:21\" date=\"18.12.26\" messages=\"0\" finalStop=\"Nørregade\" direction=\"Nørregade\" "
                + "rtTime=\"07:23\"><JourneyDetailRef ref=\"http://127.0.0.1/j?date=18.12.26\"/></Departure></DepartureBoard>");
        // The name attribute maps to busName.
        assertEquals("Bus 5", board.departures.get(0).busName);
        // The realtime attribute lands in rtTime, separate from the planned time.
        assertEquals("07:23", board.departures.get(0).rtTime);
        assertEquals("http://127.0.0.1/j?date=18.12.26", board.departures.get(0).journeyDetailRef.ref);

        JourneyDetail journey = Deserializer.deserializeJourneyDetails("<JourneyDetail><Stop name=\"Torvet\" x=\"1\" y=\"2\" "
                + "depTime=\"07:21\"/><Stop name=\"Parkvej\" x=\"1\" y=\"2\" arrTime=\"07:24\"/></JourneyDetail>");
        assertEquals("07:24", journey.stops.get(1).arrTime);
        // A stop that has only arrTime leaves depTime null rather than empty.
        assertNull(journey.stops.get(1).depTime);
    }

    @Test
    public void refusesErrorsMissingAttributesAndBrokenXml() {
        // An error attribute on the root makes the whole answer null instead of an empty board or
        // journey.
        assertNull(Deserializer.deserializeDepartureResponse("<DepartureBoard error=\"Unknown stop\"/>"));
        assertNull(Deserializer.deserializeJourneyDetails("<JourneyDetail error=\"No trip\"/>"));
        // A departure with only name and type makes the reader return null.
        assertNull(Deserializer.deserializeDepartureResponse("<DepartureBoard><Departure name=\"Bus 5\" type=\"BUS\">"
                + "<JourneyDetailRef ref=\"x\"/></Departure></DepartureBoard>"));
        // Cut-off XML also yields null rather than an exception.
        assertNull(Deserializer.deserializeLocationResponse("<LocationList><StopLocation name="));
    }
}
