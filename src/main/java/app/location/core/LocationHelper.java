/*
 * Converts a map-service location into the internal location type, copying its error code across,
 * and keeps the most recent valid fix in a static field that any caller can read or replace.
 */
package app.location.core;

import com.amap.api.location.AMapLocation;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

public final class LocationHelper {

	/**
	 * 最后一次有效定位
	 */
	public static Inner_3dMap_location lastLocation = null;

	/**
	 * 转换为内部定位结果，保留错误码
	 */
	public static Inner_3dMap_location toInnerLocation(AMapLocation location) {
		// A null input gives null rather than an empty result, so callers must check before use.
		if (location == null) {
			return null;
		}
		Inner_3dMap_location inner = new Inner_3dMap_location(location);
		inner.setErrorCode(location.getErrorCode());
		return inner;
	}
}
