// Stand-in for the AMap 3D map SDK (not served by any registry here): the map controller of a
// MapView. It keeps the camera, the overlays (markers, polylines, polygons, tile overlays) and the
// listeners it is given; it renders nothing. The my-location layer runs the location client
// stand-in (platform LocationManager fixes) at the MyLocationStyle interval and hands each fix to
// the OnMyLocationChangeListener.
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    /** Tile edge in pixels: the world is 256 * 2^zoom pixels wide. */
    private static final double TILE_SIZE = 256;
    private static final float MIN_ZOOM = 3f;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();

    // Camera; the SDK opens on Tian'anmen at zoom 10.
    private LatLng cameraTarget = new LatLng(39.90923, 116.397428);
    private float cameraZoom = 10f;
    private float maxZoomLevel = 20f;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();

    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private AMapLocationClient myLocationClient;
    private Location myLocation;

    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMapTouchListener onMapTouchListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(cameraTarget, cameraZoom);
    }

    /** The markers on the map (the whole map counts as on screen here). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** No animation is drawn: the camera takes its end position at once. */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        return overlay;
    }

    /**
     * Removes every marker, polyline, polygon and tile overlay. The my-location layer is not an
     * overlay here, so it stays either way.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polylines.clear();
        polygons.clear();
        tileOverlays.clear();
    }

    public void setMaxZoomLevel(float zoomLevel) {
        maxZoomLevel = zoomLevel;
        cameraZoom = clampZoom(cameraZoom);
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /** A new style takes effect at once (a running my-location source restarts at its interval). */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationEnabled) {
            startMyLocation();
        }
    }

    /** true starts the my-location source, false stops it. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            startMyLocation();
        } else {
            stopMyLocation();
        }
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (onMyLocationChangeListener == listener) {
            onMyLocationChangeListener = null;
        }
    }

    void dispatchTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
    }

    void destroy() {
        myLocationEnabled = false;
        stopMyLocation();
        onMyLocationChangeListener = null;
        onMapTouchListener = null;
    }

    private void startMyLocation() {
        if (myLocationClient == null) {
            myLocationClient = new AMapLocationClient(mapView.getContext());
            myLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Failed fixes (no permission) carry no position and are not shown.
                    if (location.getErrorCode() != 0) {
                        return;
                    }
                    myLocation = location;
                    if (onMyLocationChangeListener != null) {
                        onMyLocationChangeListener.onMyLocationChange(location);
                    }
                }
            });
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle != null ? myLocationStyle.getInterval()
                : new MyLocationStyle().getInterval());
        myLocationClient.setLocationOption(option);
        myLocationClient.startLocation();
    }

    private void stopMyLocation() {
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
        }
    }

    private void applyCamera(CameraUpdate update) {
        if (update.bounds != null) {
            fitBounds(update.bounds, update.padding);
            return;
        }
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = clampZoom(update.zoom);
        }
    }

    /**
     * Centres the camera on the bounds and picks the largest zoom at which they fit in the view
     * minus the padding on each side (Web Mercator). Before the view has a size only the centre
     * changes.
     */
    private void fitBounds(LatLngBounds bounds, int padding) {
        if (bounds.southwest == null || bounds.northeast == null) {
            return;
        }
        double north = mercatorY(bounds.northeast.latitude);
        double south = mercatorY(bounds.southwest.latitude);
        cameraTarget = new LatLng(latitudeOf((north + south) / 2),
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        int width = mapView.getWidth() - 2 * padding;
        int height = mapView.getHeight() - 2 * padding;
        if (width <= 0 || height <= 0) {
            return;
        }
        double spanX = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        double spanY = north - south;
        double zoomX = spanX > 0 ? log2(width / (TILE_SIZE * spanX)) : Double.MAX_VALUE;
        double zoomY = spanY > 0 ? log2(height / (TILE_SIZE * spanY)) : Double.MAX_VALUE;
        cameraZoom = clampZoom((float) Math.min(zoomX, zoomY));
    }

    private float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoomLevel, zoom));
    }

    /** Web Mercator y of a latitude, 0 at the equator, in world widths. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(mercatorY * 2 * Math.PI)));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
