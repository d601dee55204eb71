// Stand-in for the AMap 3D map SDK's internal location type (not served by any registry here): a
// platform fix with the AMap error code.
package com.autonavi.amap.mapcore;

import android.location.Location;

public class Inner_3dMap_location extends Location {
    private int errorCode;

    public Inner_3dMap_location(Location location) {
        super(location);
    }

    /** 0 = a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
