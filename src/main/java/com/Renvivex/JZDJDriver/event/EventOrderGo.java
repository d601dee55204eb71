/*
 * Carries a position and route progress together with a type tag: latitude and longitude as
 * doubles, plus three ints for distance already covered, whole distance and whole time, each
 * readable and writable through fields or accessors.
 */
package com.Renvivex.JZDJDriver.event;

public class EventOrderGo {
    public String type;
    public int alreadyDistance;
    public int allDitance;
    public int allTime;
    public double lat;
    public double lng;

    /**
     * The constructor takes lat and lng before the three ints, an order that differs from the
     * field declarations; callers must follow this parameter order, because swapping two adjacent
     * ints compiles without error.
     */
    public EventOrderGo(String type, double lat, double lng, int alreadyDistance, int allDitance, int allTime) {
        this.type = type;
        this.alreadyDistance = alreadyDistance;
        this.allDitance = allDitance;
        this.allTime = allTime;
        this.lat = lat;
        this.lng = lng;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAlreadyDistance() {
        return alreadyDistance;
    }

    public void setAlreadyDistance(int alreadyDistance) {
        this.alreadyDistance = alreadyDistance;
    }

    public int getAllDitance() {
        return allDitance;
    }

    public void setAllDitance(int allDitance) {
        this.allDitance = allDitance;
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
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
}
