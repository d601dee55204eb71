// Stand-in for the AMap 3D map SDK (not served by any registry here): the heat-map tile source: keeps the weighted points and the radius it would draw with.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeatmapTileProvider implements TileProvider {
    private final List<LatLng> data;
    private final int radius;

    private HeatmapTileProvider(List<LatLng> data, int radius) {
        this.data = data;
        this.radius = radius;
    }

    public static final class Builder {
        private List<LatLng> data = new ArrayList<>();
        private int radius = 12;

        public Builder data(Collection<LatLng> data) {
            this.data = new ArrayList<>(data);
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public HeatmapTileProvider build() {
            return new HeatmapTileProvider(data, radius);
        }
    }
}
