/*
 * Holds the string constants used as analytics event names: three category names and, in classes
 * nested under Action, action labels made by appending a category to a verb phrase, giving for
 * example "Add Favourite - Map". All are compile-time constants, so code refers to them as
 * Event.Action.Map.AddFavouriteMap without creating any instance of these classes.
 */
package com.pritetia.busven.templates.analytics;

public class Event {

    public static final String Favourites = "Favourites";
    public static final String Map = "Map";
    public static final String Intro = "Intro";

    public class Action {

        public class Intro {
            /**
             * Inside Action.Intro the bare name Intro means this nested class, so the category
             * string is reached as Event.Intro; Map and Favourites qualify their categories the
             * same way.
             */
            public static final String StartIntro = "Start Intro - " + Event.Intro;
            public static final String FinishIntro = "Finish Intro - " + Event.Intro;
        }

        public class Map {
            public static final String ShowMoreDepMap = "Show more Departures - " + Event.Map;
            public static final String AddFavouriteMap = "Add Favourite - " + Event.Map;
            public static final String RemoveFavouriteMap = "Remove Favourite - " + Event.Map;
            public static final String RefreshDepMap = "Refresh Departure Board - " + Event.Map;
            public static final String ShowJourneyMap = "Show Journey - " + Event.Map;
            public static final String SelectStopMap = "Select Stop - " + Event.Map;
        }

        public class Favourites {
            public static final String ShowMoreDepFav = "Show more Departures - " + Event.Favourites;
            public static final String RemoveFavouriteFav = "Remove Favourite - " + Event.Favourites;
            public static final String RefreshDepFav = "Refresh Departure Board - " + Event.Favourites;
            public static final String ShowJourneyFav = "Show Journey - " + Event.Favourites;
            public static final String SelectStopFav = "Select Stop - " + Event.Favourites;
        }
    }
}
