// Stand-in for the AMap 3D map SDK (not served by any registry here): a source of map tiles for a tile overlay (no tiles are drawn here).
package com.amap.api.maps.model;

public interface TileProvider {
}
