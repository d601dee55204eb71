package com.Renvivex.JZDJDriver.base;

import android.app.Application;

import com.Renvivex.JZDJDriver.instance.GetDriverPoints;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * The application: starts ARouter, is the global Context of the static helpers, and keeps the
 * driver's position in GetDriverPoints up to date from one AMap location client.
 */
public class BaseApplication extends Application implements AMapLocationListener {

    /**
     * Location fixes are requested this often (ms).
     */
    private static final long LOCATION_INTERVAL = 2000;

    /**
     * Null until onCreate runs; the static helpers read the Context from here.
     */
    private static BaseApplication application;
    private AMapLocationClient locationClient;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the helpers below start, so anything they trigger can already reach
        // getApplication().
        application = this;
        ARouter.init(this);
        RxActivityTool.init(this);
        startLocation();
    }

    private void startLocation() {
        // Uses the application Context, so the client holds no Activity and lives as long as the
        // process.
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix is requested every 2000 ms.
        option.setInterval(LOCATION_INTERVAL);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * Copies each successful fix into GetDriverPoints; failed fixes keep the last position.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        // A successful fix overwrites all nine fields together, so they always describe the same
        // fix.
        GetDriverPoints points = GetDriverPoints.getInstance();
        points.locationLat = location.getLatitude();
        points.locationLng = location.getLongitude();
        points.locationCity = location.getCity();
        points.locationAdCode = location.getAdCode();
        points.locationPoiName = location.getPoiName();
        points.locationAoiName = location.getAoiName();
        points.accuracy = location.getAccuracy();
        points.locationType = location.getLocationType();
        points.GPS = location.getGpsAccuracyStatus();
    }

    /**
     * Forgets the logged-in driver: the token, the cached profile and verification details, the
     * service city and the driver's statuses. The remembered login phone and password, and the
     * device settings, stay.
     */
    public void clearUserData() {
        // Each key removed here must match the key written at login; a key left out here survives
        // logout.
        RxSPTool.remove(this, "token");
        RxSPTool.remove(this, "TOKEN_DE");
        RxSPTool.remove(this, "VERIFY_DE");
        RxSPTool.remove(this, "sp_city_code");
        GetDriverPoints points = GetDriverPoints.getInstance();
        // Only the driver statuses are reset. The location fields stay, because they describe the
        // device, not the driver.
        points.status = null;
        points.signing_status = null;
        points.verify_status = null;
        points.priority_coupon = null;
        points.star_point = null;
    }
}
