package com.pritetia.busven.templates;

/**
 * A favourite stop. LocalDB keeps these in one list stored by Paper under FAVOURITE_STOPS.
 */
public class Stop {

    private String id;
    private String name;
    private float lat;
    private float lon;

    public Stop() {}

    public Stop(String id, String name, float lat, float lon) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }
}
