/*
 * Sends one screen hit and one event hit through GoogleAnalytics, reads both back from
 * Robolectric's log under the GAv4 tag, and checks each hit's measurement-protocol fields.
 */
package com.pritetia.busven.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritetia.busven.AppHarness;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Screen and event hits through App's tracker. */
public class GoogleAnalyticsTest extends AppHarness {

    @Test
    public void screenAndEventHitsAreSentWithTheirFields() {
        // The log is cleared first so that these two hits are the only GAv4 entries.
        ShadowLog.clear();
        GoogleAnalytics.trackScreen("Map");
        GoogleAnalytics.trackEvent("Map", "Add Favourite - Map", "Torvet", 3);

        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("GAv4");
        assertEquals(2, hits.size());
        assertTrue(hits.get(0).msg.contains("&cd=Map"));
        assertTrue(hits.get(0).msg.contains("&t=screenview"));
        // The screen hit must carry the tracking id the app's tracker is configured with.
        assertTrue(hits.get(0).msg.contains("ga_trackingId=UA-00000000-0"));
        for (String field : new String[]{"&t=event", "&ec=Map", "&ea=Add Favourite - Map", "&el=Torvet", "&ev=3"}) {
            assertTrue(hits.get(1).msg.contains(field));
        }
    }
}
