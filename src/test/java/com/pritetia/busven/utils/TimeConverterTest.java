/*
 * Checks TimeConverter.decreaseDateByOne on day.month.two-digit-year dates, and expects the part
 * of the URL before the date to stay unchanged.
 */
package com.pritetia.busven.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The date at the end of a journey URL, moved back one day. */
public class TimeConverterTest {

    @Test
    public void movesTheDateBackAcrossMonthYearAndLeapDay() {
        String url = "http://127.0.0.1:8090/journeyDetail?line=2&trip=23:55&date=";
        assertEquals(url + "18.12.26", TimeConverter.decreaseDateByOne(url + "19.12.26"));
        assertEquals(url + "30.11.26", TimeConverter.decreaseDateByOne(url + "01.12.26"));
        assertEquals(url + "31.12.26", TimeConverter.decreaseDateByOne(url + "01.01.27"));
        // The year 28 counts as a leap year, so 01.03 goes back to 29.02 rather than 28.02.
        assertEquals(url + "29.02.28", TimeConverter.decreaseDateByOne(url + "01.03.28"));
    }
}
