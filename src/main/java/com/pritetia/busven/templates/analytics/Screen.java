/*
 * Analytics screen names, equal to Event's Favourites and Map categories.
 */
package com.pritetia.busven.templates.analytics;

public class Screen {

    public static final String Favourites = "Favourites";
    public static final String Map = "Map";
}
