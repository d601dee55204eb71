/*
 * Process-wide holder of the driver's last location fix, account statuses, and which screen or
 * trip stage is active. Callers fetch the one instance from getInstance and read or write the
 * public fields directly. Nothing guards the fields, so each holds whatever its last writer set.
 */
package com.Renvivex.JZDJDriver.instance;

public class GetDriverPoints {

    /**
     * volatile lets the double-checked lock in getInstance see a fully built object while skipping
     * the lock on later calls.
     */
    public static volatile GetDriverPoints getDriverPoints;
    public double locationLng;
    public double locationLat;
    public String locationPoiName;
    public String locationCity;
    public String locationAdCode;
    public float accuracy;
    public int locationType;
    public String status = null;
    public String signing_status = null;
    public String verify_status = null;
    public String priority_coupon;//默认优惠券：X元券
    public String star_point;

    public String locationAoiName;//POI信息
    public boolean isRideNavigation = false;//是否处于接驾途中状态
    public boolean isCancleOrder = false;//行程是否被取消
    public boolean isOrderFinish = false;//行程是否结束
    public boolean isMainActivity = false;//是否在首页
    public boolean isCruiseActivity = false;//是否在巡游页
    public boolean isDriverNavigationActivity = false;//是否在导航页
    public boolean rideFail = false;
    public int GPS = 1;

    public static GetDriverPoints getInstance() {
        if (getDriverPoints == null) {
            synchronized (GetDriverPoints.class) {
                if (getDriverPoints == null) {
                    getDriverPoints = new GetDriverPoints();
                }
            }
        }
        return getDriverPoints;
    }
    public String is_normal_order_model = "-1";
}
