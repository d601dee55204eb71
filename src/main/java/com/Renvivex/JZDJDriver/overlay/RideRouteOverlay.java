/*
 * Converts each RidePath step polyline into a step list for RouteOverlay, and draws the route in
 * the theme's primary colour. Unlike the driving overlay, it takes no via points.
 */
package com.Renvivex.JZDJDriver.overlay;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * 骑行路线覆盖物
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        for (RideStep step : path.getSteps()) {
            stepPoints.add(AMapUtil.convertArrList(step.getPolyline()));
        }
    }

    @Override
    protected BitmapDescriptor getRouteTexture() {
        return colorTexture(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }
}
