// Stand-in for the AMap search SDK (not served by any registry here): one step of a ride path, with its line.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep {
    private final List<LatLonPoint> polyline;

    RideStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    /** The step's line, first point to last. */
    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
