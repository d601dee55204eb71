/*
 * Turns a DrivePath into route points for RouteOverlay: each step's polyline becomes one step
 * list, and any via points become plain markers. The line texture is either a green bitmap or a
 * solid texture in the primary colour. It is read once, when addToMap adds the polyline, so set
 * the colour flag before that call.
 */
package com.Renvivex.JZDJDriver.overlay;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 驾车路线覆盖物
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private boolean isColorfulline = true;

    /**
     * @param throughPointList 途经点，画成标记（可为 null）
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        super(context, aMap, start, end);
        // Steps are added in path order, one list each, so the parent joins them into one line and
        // can mark where each step begins.
        for (DriveStep step : path.getSteps()) {
            stepPoints.add(AMapUtil.convertArrList(step.getPolyline()));
        }
        if (throughPointList != null) {
            throughPoints.addAll(AMapUtil.convertArrList(throughPointList));
        }
    }

    /**
     * true 用绿色路况贴图画路线，false 用主题色
     */
    public void setIsColorfulline(boolean colorfulline) {
        isColorfulline = colorfulline;
    }

    @Override
    protected BitmapDescriptor getRouteTexture() {
        // Checked in addToMap; changing the flag after that does not restyle a polyline already on
        // the map.
        if (isColorfulline) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.default_custtexture_green);
        }
        return colorTexture(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }
}
