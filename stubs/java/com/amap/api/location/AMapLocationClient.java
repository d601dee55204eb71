// Stand-in for the AMap location SDK (not served by any registry here): the location client. It
// reports the platform LocationManager's fixes (GPS and network providers, on the main looper),
// the last known fix first, at most one per interval (the newest one), as AMapLocation. Place
// names (city, adcode, POI, AOI) come from the region the start or a test sets with setRegion();
// they are empty when none is set. Without the location permission it reports one fix with
// error code 12.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class AMapLocationClient {
    /** GPS fixes at least this accurate (metres) count as good GPS. */
    private static final float GOOD_GPS_ACCURACY = 50f;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static String regionCity = "";
    private static String regionAdCode = "";
    private static String regionPoiName = "";
    private static String regionAoiName = "";

    /** Sets the place names every fix reports (null = empty). */
    public static void setRegion(String city, String adCode, String poiName, String aoiName) {
        regionCity = city == null ? "" : city;
        regionAdCode = adCode == null ? "" : adCode;
        regionPoiName = poiName == null ? "" : poiName;
        regionAoiName = aoiName == null ? "" : aoiName;
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private boolean reported;
    private long lastReportAt;
    private Location newest;
    private boolean reportPending;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }
    };

    private final Runnable reportNewest = new Runnable() {
        @Override
        public void run() {
            reportPending = false;
            report(newest);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** Takes effect at once when the client is running. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        reported = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean permitted = false;
        boolean denied = false;
        Location lastKnown = null;
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (lastKnown == null || last.getTime() > lastKnown.getTime())) {
                    lastKnown = last;
                }
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, platformListener,
                        Looper.getMainLooper());
                permitted = true;
            } catch (SecurityException e) {
                denied = true;
            }
        }
        if (denied && !permitted) {
            final AMapLocation failure = new AMapLocation("lbs");
            failure.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (started && listener != null) {
                        listener.onLocationChanged(failure);
                    }
                }
            });
        } else if (lastKnown != null) {
            final Location first = lastKnown;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (started) {
                        onFix(first);
                    }
                }
            });
        }
    }

    public void stopLocation() {
        if (started) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(platformListener);
        }
        started = false;
        handler.removeCallbacksAndMessages(null);
        reportPending = false;
        newest = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Reports the fix now if an interval has passed since the last report, else when it has. */
    private void onFix(Location location) {
        newest = location;
        if (reportPending) {
            return;
        }
        long wait = reported ? lastReportAt + option.getInterval() - SystemClock.elapsedRealtime() : 0;
        if (wait <= 0) {
            report(location);
        } else {
            reportPending = true;
            handler.postDelayed(reportNewest, wait);
        }
    }

    private void report(Location fix) {
        reported = true;
        lastReportAt = SystemClock.elapsedRealtime();
        AMapLocation location = new AMapLocation(fix);
        location.city = regionCity;
        location.adCode = regionAdCode;
        location.poiName = regionPoiName;
        location.aoiName = regionAoiName;
        // Every fix that is not from GPS is reported as Wi-Fi here; the SDK also has other types,
        // such as cell.
        if (LocationManager.GPS_PROVIDER.equals(fix.getProvider())) {
            location.locationType = AMapLocation.LOCATION_TYPE_GPS;
            location.gpsAccuracyStatus = fix.hasAccuracy() && fix.getAccuracy() <= GOOD_GPS_ACCURACY
                    ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_BAD;
        } else {
            location.locationType = AMapLocation.LOCATION_TYPE_WIFI;
            location.gpsAccuracyStatus = AMapLocation.GPS_ACCURACY_UNKNOWN;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
