// Stand-in for the AMap location SDK (not served by any registry here): one fix of the location
// client: the platform fix plus the AMap extras (error code, place names, source, GPS quality).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * Only two error codes are defined here; the SDK defines many more.
     */
    public static final int LOCATION_SUCCESS = 0;
    /** The app lacks the location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    public static final int GPS_ACCURACY_UNKNOWN = -1;
    public static final int GPS_ACCURACY_BAD = 0;
    public static final int GPS_ACCURACY_GOOD = 1;

    int errorCode = LOCATION_SUCCESS;
    String city = "";
    String adCode = "";
    String poiName = "";
    String aoiName = "";
    int locationType;
    int gpsAccuracyStatus = GPS_ACCURACY_UNKNOWN;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    /** 0 = a good fix; otherwise no position. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    /** LOCATION_TYPE_GPS or LOCATION_TYPE_WIFI (network fix); 0 on error. */
    public int getLocationType() {
        return locationType;
    }

    /** GPS_ACCURACY_GOOD / _BAD for GPS fixes, GPS_ACCURACY_UNKNOWN otherwise. */
    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }
}
