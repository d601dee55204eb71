// Stand-in for the AMap 3D map SDK (not served by any registry here): a tile layer on the map.
package com.amap.api.maps.model;

import java.util.List;

public final class TileOverlay {
    private final TileOverlayOptions options;
    private final List<TileOverlay> owner;

    /** Made by AMap.addTileOverlay; owner = the map's tile-overlay list. */
    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
