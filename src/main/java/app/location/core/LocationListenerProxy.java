/*
 * Converts each incoming AMapLocation with LocationHelper.toInnerLocation and stores it as
 * LocationHelper.lastLocation when LocationChecker.isValid accepts it. If a delegate is set, it is
 * then given the converted location.
 */
package app.location.core;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationListener;

public final class LocationListenerProxy implements AMapLocationListener{

	public Inner_3dMap_locationListener  delegate =	null;

	@Override
	public final void onLocationChanged(AMapLocation location){
		try{
			Inner_3dMap_location loc = LocationHelper.toInnerLocation(location);
			if(LocationChecker.isValid(loc)){
				//有效坐标保存
				LocationHelper.lastLocation = loc;
			}
			// The delegate receives every converted location, whether or not it passed the check.
			if(delegate != null){
				delegate.onLocationChanged(loc);
			}
		}catch(Throwable th){
			// Any Throwable from conversion or from the delegate is logged and swallowed, so it
			// never reaches the caller.
			ErrorLogger.log(th, "LocationListener", "onLocationChanged");
		}
	}

}
