/*
 * Carries pickup navigation progress as an event object. The one-argument constructor leaves lat,
 * lng, dis and dur at zero, which is all a "navigation_close" event carries, so a receiver can
 * tell the two kinds apart only by type, never by the numbers.
 */
package com.Renvivex.JZDJDriver.event;

/**
 * Pickup navigation progress: "navigation_open" with the driver's position and the remaining
 * distance (m) and time (s), or "navigation_close" alone.
 */
public class EventRideInfo {
    public String type;
    public double lat;
    public double lng;
    public int dis;
    public int dur;

    public EventRideInfo(String type) {
        this.type = type;
    }

    /**
     * For example dis 1500 and dur 300 mean 1.5 km and 5 minutes left to the pickup.
     */
    public EventRideInfo(String type, double lat, double lng, int dis, int dur) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
        this.dis = dis;
        this.dur = dur;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getDis() {
        return dis;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public int getDur() {
        return dur;
    }

    public void setDur(int dur) {
        this.dur = dur;
    }
}
