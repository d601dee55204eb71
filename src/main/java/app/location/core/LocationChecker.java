/*
 * Decides whether an internal location result is usable: it must exist, report success, not sit at
 * exactly 0,0, and fall within latitude ±90 and longitude ±180.
 */
package app.location.core;

import com.amap.api.location.AMapLocation;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

public final class LocationChecker {

	/**
	 * 定位成功且坐标在合法范围内(0,0 视为无效)
	 */
	public static boolean isValid(Inner_3dMap_location location) {
		if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
			return false;
		}
		double lat = location.getLatitude();
		double lng = location.getLongitude();
		if (lat == 0 && lng == 0) {
			return false;
		}
		return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180;
	}
}
