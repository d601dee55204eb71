// Stand-in for the AMap 3D map SDK (not served by any registry here): a line on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final PolylineOptions options;
    private final List<Polyline> owner;
    private float width;

    /** Made by AMap.addPolyline; owner = the map's polyline list. */
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.options = options;
        this.owner = owner;
        this.width = options.getWidth();
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void remove() {
        owner.remove(this);
    }
}
