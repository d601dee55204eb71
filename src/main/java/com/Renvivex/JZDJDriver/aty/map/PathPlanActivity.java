/*
 * Shows the driving route between two points passed as double extras. initData builds the start
 * and end points and a RouteSearch that reports to this activity. onCreate then starts the
 * MapView, shows the progress dialog and launches an asynchronous drive query in the mode given by
 * RxTool.getRouteMode. onDriveRouteSearched draws the first returned path and writes its length
 * and time. The other lifecycle methods forward each event to the MapView.
 */
package com.Renvivex.JZDJDriver.aty.map;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.overlay.AMapUtil;
import com.Renvivex.JZDJDriver.overlay.DrivingRouteOverlay;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * Route planning: plans the driving route between the points given by the double extras
 * start_lat/start_lng and end_lat/end_lng and draws it on the map.
 */
@Route(path = "/pathplan/PathPlanAty")
public class PathPlanActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {
    @BindView(R.id.path_map)
    public MapView pathMap;
    @BindView(R.id.path_info)
    public TextView pathInfo;
    public RouteSearch routeSearch;
    public LatLonPoint startLatLon, endLatLon;

    @Override
    public int getLayout() {
        return R.layout.activity_path_plan;
    }

    @Override
    public void initData() {
        aty_title.setText("路径规划");
        // LatLonPoint takes latitude first. An absent extra reads as 0, which gives a point at
        // 0,0.
        startLatLon = new LatLonPoint(getIntent().getDoubleExtra("start_lat", 0), getIntent().getDoubleExtra("start_lng", 0));
        endLatLon = new LatLonPoint(getIntent().getDoubleExtra("end_lat", 0), getIntent().getDoubleExtra("end_lng", 0));
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state before getMap is used. aMap is
        // the base-class field that the route overlay draws on.
        pathMap.onCreate(savedInstanceState);
        aMap = pathMap.getMap();
        showProgressDialog();
        // This uses startLatLon, endLatLon and routeSearch, which initData sets, so it relies on
        // initData having run inside super.onCreate. The arguments after the mode are pass-by
        // points, avoid areas and an avoid road; null and the empty string mean none.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(startLatLon, endLatLon),
                RxTool.getRouteMode(this), null, null, "");
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // The dialog is removed before the result is checked, so it closes on both success and
        // failure.
        removeProgressDialog();
        // 1000 is the search success code.
        if (i == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null
                && driveRouteResult.getPaths().size() > 0) {
            // Only the first path is drawn, even when the search returns several.
            DrivePath drivePath = driveRouteResult.getPaths().get(0);
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this, aMap, drivePath,
                    driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null);
            drivingRouteOverlay.setNodeIconVisibility(false);
            drivingRouteOverlay.setIsColorfulline(true);
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpanWithCenter();
            // AMap gives distance in metres and duration in seconds as a long. The duration is
            // cast to int for AMapUtil.getFriendlyTime.
            pathInfo.setText("全程约" + AMapUtil.getFriendlyLength(drivePath.getDistance())
                    + "，预计" + AMapUtil.getFriendlyTime((int) drivePath.getDuration()));
        } else {
            RxToast.error("对不起，没有搜索到相关数据！");
        }
    }

    /**
     * The bus, walk and ride callbacks are left empty because only drive routes are requested.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause, save and destroy are each forwarded so the MapView follows the activity's
        // lifecycle.
        pathMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pathMap.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        pathMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pathMap.onDestroy();
    }
}
