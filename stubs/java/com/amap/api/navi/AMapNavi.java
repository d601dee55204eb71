// Stand-in for the AMap navigation SDK (not served by any registry here): the navigator.
// It plans a route between the given points as the straight-line distance times a road factor, with
// the time from a plain speed (driving or riding), and during navigation follows the device's GPS
// position from the platform LocationManager, reporting the position, the distance and time left to
// the destination, and the arrival. It has no road network and no voice output.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    /** Road distance = straight-line distance x this factor. */
    private static final double ROAD_FACTOR = 1.3;
    /** Plain speeds in metres per second: 40 km/h driving, 15 km/h riding. */
    private static final double DRIVE_SPEED = 40 / 3.6;
    private static final double RIDE_SPEED = 15 / 3.6;
    /** Straight-line metres to the destination at which the navigation counts as arrived. */
    private static final float ARRIVE_DISTANCE = 30;
    /** AMapCalcRouteResult error codes: planned, or a start/end point missing or out of range. */
    private static final int CALC_OK = 0;
    private static final int CALC_BAD_POINT = 1;
    /** Name of the step's end: a straight-line route has one step, ending at the destination. */
    private static final String END_NAME = "目的地";

    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final NaviSetting naviSetting = new NaviSetting();
    private int lastRouteId;
    /** The planned route: its destination and travel speed; null until a route is planned. */
    private NaviLatLng routeEnd;
    private double routeSpeed;
    private LocationListener locationListener;

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    /** Registers the listener; it hears onInitNaviSuccess() next on the main looper. */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** No voice output in the stand-in. */
    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    /**
     * Plans a driving route from the first start point to the first end point. The strategy only
     * picks among road routes, which the stand-in does not have; the app passes no way points.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        NaviLatLng start = from == null || from.isEmpty() ? null : from.get(0);
        NaviLatLng end = to == null || to.isEmpty() ? null : to.get(0);
        return calculate(start, end, DRIVE_SPEED);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, RIDE_SPEED);
    }

    private boolean calculate(NaviLatLng start, NaviLatLng end, double speed) {
        if (!valid(start) || !valid(end)) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(CALC_BAD_POINT, null);
            post(new Call() {
                @Override
                public void on(AMapNaviListener listener) {
                    listener.onCalculateRouteFailure(failure);
                }
            });
            return false;
        }
        stopFollowing();
        routeEnd = end;
        routeSpeed = speed;
        final int[] routeIds = {++lastRouteId};
        final AMapCalcRouteResult success = new AMapCalcRouteResult(CALC_OK, routeIds);
        post(new Call() {
            @Override
            public void on(AMapNaviListener listener) {
                listener.onCalculateRouteSuccess(routeIds);
                if (listeners.contains(listener)) {
                    listener.onCalculateRouteSuccess(success);
                }
            }
        });
        return true;
    }

    private static boolean valid(NaviLatLng point) {
        return point != null
                && Math.abs(point.getLatitude()) <= 90 && Math.abs(point.getLongitude()) <= 180
                && !(point.getLatitude() == 0 && point.getLongitude() == 0);
    }

    /**
     * Starts navigating the planned route by following the GPS provider (the app passes 1 = GPS).
     * Returns false when no route is planned. Calling it again while navigating changes nothing.
     */
    public boolean startNavi(int naviType) {
        // naviType is never read, so an emulated navigation follows the GPS here too, unlike
        // AMapNavi, which moves the car along the route itself.
        if (routeEnd == null) {
            return false;
        }
        if (locationListener != null) {
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onFix(location);
            }
        };
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // No location permission: the navigation cannot follow the device.
            locationListener = null;
            return false;
        }
        return true;
    }

    private void onFix(Location location) {
        final AMapNaviLocation naviLocation = new AMapNaviLocation(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        notifyListeners(new Call() {
            @Override
            public void on(AMapNaviListener listener) {
                listener.onLocationChange(naviLocation);
            }
        });
        if (routeEnd == null || locationListener == null) {
            return;
        }
        float[] straight = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                routeEnd.getLatitude(), routeEnd.getLongitude(), straight);
        if (straight[0] <= ARRIVE_DISTANCE) {
            stopFollowing();
            routeEnd = null;
            notifyListeners(new Call() {
                @Override
                public void on(AMapNaviListener listener) {
                    listener.onArriveDestination();
                }
            });
            return;
        }
        int retainDistance = (int) Math.round(straight[0] * ROAD_FACTOR);
        int retainTime = (int) Math.round(retainDistance / routeSpeed);
        final NaviInfo naviInfo = new NaviInfo(retainDistance, END_NAME, retainDistance, retainTime);
        notifyListeners(new Call() {
            @Override
            public void on(AMapNaviListener listener) {
                listener.onNaviInfoUpdate(naviInfo);
            }
        });
    }

    private void stopFollowing() {
        if (locationListener != null) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
            locationListener = null;
        }
    }

    /** Stops following the device's position. */
    public void releaseLocManager() {
        stopFollowing();
    }

    public NaviSetting getNaviSetting() {
        return naviSetting;
    }

    /** Ends navigation, drops the route and all listeners; the next getInstance makes a new navigator. */
    public void destroy() {
        stopFollowing();
        routeEnd = null;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** No voice output in the stand-in. */
    public void stopSpeak() {
    }

    private interface Call {
        void on(AMapNaviListener listener);
    }

    private void post(final Call call) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners(call);
            }
        });
    }

    /** Calls every listener still registered; a listener may remove itself or destroy the navigator. */
    private void notifyListeners(Call call) {
        for (AMapNaviListener listener : listeners) {
            if (listeners.contains(listener)) {
                call.on(listener);
            }
        }
    }
}
