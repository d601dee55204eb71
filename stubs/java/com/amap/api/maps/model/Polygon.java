// Stand-in for the AMap 3D map SDK (not served by any registry here): a polygon on the map; remove() takes it off its map.
package com.amap.api.maps.model;

import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final List<Polygon> owner;

    /** Made by AMap.addPolygon; owner = the map's polygon list. */
    public Polygon(PolygonOptions options, List<Polygon> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
