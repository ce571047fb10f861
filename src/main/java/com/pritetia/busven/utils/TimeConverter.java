/*
 * Moves a dd.MM.yy date at the end of a string back one day, with Joda-Time handling month and
 * year rollover.
 */
package com.pritetia.busven.utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeConverter {

    public static String decreaseDateByOne(String stopDepDate) {
        // The last eight characters are taken as the date, so the input must end in a dd.MM.yy
        // value; a string shorter than eight characters throws StringIndexOutOfBoundsException.
        int dateIdx = stopDepDate.length();

        // Get date string
        String date = stopDepDate.substring(dateIdx-8, dateIdx);

        // Get date by format
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd.MM.yy");
        // replaceAll reads the date as a regular expression whose dots match any character, and it
        // replaces every match in the string, not just the trailing one.
        DateTime dt = fmt.parseDateTime(date);

        // Decrease date by one
        return stopDepDate.replaceAll(date, dt.minusDays(1).toString("dd.MM.yy"));
    }
}
