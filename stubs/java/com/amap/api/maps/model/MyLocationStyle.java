// Stand-in for the AMap 3D map SDK (not served by any registry here): how the my-location layer locates (interval) and looks.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private long interval = 1000;
    private BitmapDescriptor myLocationIcon;
    private int myLocationType = 4;
    private int strokeColor;
    private int radiusFillColor;

    /** Time between location fixes, in milliseconds (1000 unless set). */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
