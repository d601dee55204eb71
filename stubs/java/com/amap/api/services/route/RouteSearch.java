// Stand-in for the AMap search SDK (not served by any registry here): route planning. A search
// gives one path from the start to the end point: length = great-circle metres x a road factor,
// time = length / a plain speed (driving or riding), one step whose line runs start -> end.
// Delivered on the main looper with code 1000; a missing point gives code 1901 (invalid
// parameter) and no result; a test may make searches fail as without network (failNext).
// Strategy, way points and avoid areas are not considered.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    private static final int CODE_OK = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;
    private static final int CODE_UNKNOWN_HOST = 1804;
    /** Roads are this much longer than the straight line. */
    private static final double ROAD_FACTOR = 1.3;
    /** 30 km/h city driving, 15 km/h riding, in metres per second. */
    private static final double DRIVE_SPEED = 30 / 3.6;
    private static final double RIDE_SPEED = 15 / 3.6;
    private static final double EARTH_RADIUS = 6371008.8;

    public interface OnRouteSearchListener {
        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /** mode (strategy), passedByPoints, avoidPolygons and avoidRoad are accepted and not used. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** A test's own setting: this many next searches answer 1804 (host not found) and no result. */
    public static int failNext;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint from = query.fromAndTo.from;
        final LatLonPoint to = query.fromAndTo.to;
        DriveRouteResult result = null;
        int code = CODE_INVALID_PARAMETER;
        if (failNext > 0) {
            failNext--;
            code = CODE_UNKNOWN_HOST;
        } else if (from != null && to != null) {
            float distance = roadDistance(from, to);
            List<DriveStep> steps = new ArrayList<>();
            steps.add(new DriveStep(line(from, to)));
            List<DrivePath> paths = new ArrayList<>();
            // A 1000 m straight line gives 1300 m and, at 30 km/h, 156 s. The real service takes
            // both figures from the roads it plans.
            paths.add(new DrivePath(distance, Math.round(distance / DRIVE_SPEED), steps));
            result = new DriveRouteResult(paths, from, to);
            code = CODE_OK;
        }
        final DriveRouteResult answer = result;
        final int rCode = code;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(answer, rCode);
                }
            }
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        final LatLonPoint from = query.fromAndTo.from;
        final LatLonPoint to = query.fromAndTo.to;
        RideRouteResult result = null;
        int code = CODE_INVALID_PARAMETER;
        if (failNext > 0) {
            failNext--;
            code = CODE_UNKNOWN_HOST;
        } else if (from != null && to != null) {
            float distance = roadDistance(from, to);
            List<RideStep> steps = new ArrayList<>();
            steps.add(new RideStep(line(from, to)));
            List<RidePath> paths = new ArrayList<>();
            // The same 1300 m takes 312 s at 15 km/h.
            paths.add(new RidePath(distance, Math.round(distance / RIDE_SPEED), steps));
            result = new RideRouteResult(paths, from, to);
            code = CODE_OK;
        }
        final RideRouteResult answer = result;
        final int rCode = code;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRideRouteSearched(answer, rCode);
                }
            }
        });
    }

    private static List<LatLonPoint> line(LatLonPoint from, LatLonPoint to) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        return points;
    }

    /** Great-circle (haversine) metres times the road factor. */
    private static float roadDistance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double metres = 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
        return (float) (metres * ROAD_FACTOR);
    }
}
