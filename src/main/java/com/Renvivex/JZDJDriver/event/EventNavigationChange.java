/*
 * Carries a type tag and a new end point as latitude and longitude doubles; all three are set
 * together by the constructor and can be changed later through the public fields or the setters.
 */
package com.Renvivex.JZDJDriver.event;

public class EventNavigationChange {
    public String type;
    public double end_lat;
    public double end_lng;


    public EventNavigationChange(String type, double end_lat, double end_lng) {
        this.type = type;
        this.end_lat = end_lat;
        this.end_lng = end_lng;
    }

    public double getEnd_lat() {
        return end_lat;
    }

    public void setEnd_lat(double end_lat) {
        this.end_lat = end_lat;
    }

    public double getEnd_lng() {
        return end_lng;
    }

    public void setEnd_lng(double end_lng) {
        this.end_lng = end_lng;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
