// Stand-in for the AMap 3D map SDK's internal location listener (not served by any registry here).
package com.autonavi.amap.mapcore;

public interface Inner_3dMap_locationListener {
    void onLocationChanged(Inner_3dMap_location location);
}
