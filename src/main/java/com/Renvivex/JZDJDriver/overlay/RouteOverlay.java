/*
 * Shared base for route overlays. Subclasses fill stepPoints, and optionally throughPoints, in
 * their constructors. addToMap then draws one polyline from start through every step to end, adds
 * the markers, and records each added object so removeFromMap removes exactly those.
 * zoomToSpanWithCenter fits the camera to the same start, end and step points. Each addToMap call
 * appends to the records, so repeated calls draw duplicates until removeFromMap clears them all.
 */
package com.Renvivex.JZDJDriver.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物的公共部分：起终点标记、路线折线、路段起点和途经点标记，以及把镜头移到整条路线。
 */
abstract class RouteOverlay {

    protected final Context mContext;
    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    /**
     * 每个路段的点
     */
    protected final List<List<LatLng>> stepPoints = new ArrayList<>();
    /**
     * 途经点
     */
    protected final List<LatLng> throughPoints = new ArrayList<>();
    /**
     * Read only inside addToMap, so a change applies from the next addToMap call.
     */
    protected boolean nodeIconVisible = true;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = aMap;
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
    }

    /**
     * 路线的贴图
     */
    protected abstract BitmapDescriptor getRouteTexture();

    /**
     * 是否显示路段起点标记，在 addToMap 之前设置
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void addToMap() {
        // Start is added first and end last, so the line joins start, step 1 … step n and end even
        // if step ends do not touch.
        List<LatLng> line = new ArrayList<>();
        line.add(startPoint);
        for (List<LatLng> step : stepPoints) {
            line.addAll(step);
            // Empty steps get no marker, because get(0) would throw on them.
            if (nodeIconVisible && !step.isEmpty()) {
                markers.add(mAMap.addMarker(new MarkerOptions().position(step.get(0))));
            }
        }
        line.add(endPoint);
        // Via points get default-icon markers only; they are not part of the polyline.
        for (LatLng through : throughPoints) {
            markers.add(mAMap.addMarker(new MarkerOptions().position(through)));
        }
        // 6 dp in pixels, e.g. a density of 3 gives 18 px.
        float width = 6 * mContext.getResources().getDisplayMetrics().density;
        polylines.add(mAMap.addPolyline(new PolylineOptions().addAll(line).setCustomTexture(getRouteTexture()).width(width)));
        markers.add(mAMap.addMarker(markerOptions(startPoint, R.mipmap.start)));
        markers.add(mAMap.addMarker(markerOptions(endPoint, R.mipmap.end)));
    }

    public void removeFromMap() {
        // Clearing after removal makes a second call do nothing and lets a later addToMap start
        // with empty records.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * 镜头移到能看到整条路线（起点、终点和所有路段点）的范围
     */
    public void zoomToSpanWithCenter() {
        // Via points are not included, so a via marker away from the route can fall outside the
        // view.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (List<LatLng> step : stepPoints) {
            for (LatLng latLng : step) {
                builder.include(latLng);
            }
        }
        // 100 is the padding in pixels kept around the bounds.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * 纯色贴图
     */
    protected BitmapDescriptor colorTexture(int color) {
        // A single pixel of the given ARGB colour serves as the whole line texture.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private MarkerOptions markerOptions(LatLng position, int mipmap) {
        MarkerOptions options = new MarkerOptions();
        options.draggable(false);
        options.position(position);
        // The mipmap is decoded again on each call; nothing is cached.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), mipmap)));
        return options;
    }
}
