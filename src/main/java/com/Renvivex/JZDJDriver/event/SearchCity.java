/*
 * Pairs an AMap LatLonPoint with a city name; the no-argument constructor leaves both null until
 * the setters run, while the two-argument one sets them together.
 */
package com.Renvivex.JZDJDriver.event;

import com.amap.api.services.core.LatLonPoint;

public class SearchCity {
    public LatLonPoint latLonPoint;
    public String city;

    public SearchCity() {
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public SearchCity(LatLonPoint latLonPoint, String city) {
        this.latLonPoint = latLonPoint;
        this.city = city;
    }

}
