package com.talmetec;

public class GeoLocation {
    final String lat;
    final String lon;

    public GeoLocation(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
