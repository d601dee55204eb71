/*
 * Base for screens without a title bar that also act as AMap navigation listeners. onCreate loads
 * getLayout(), binds ButterKnife, looks up t_view and only then calls initData(). Every navigation
 * and navigation-view callback has an empty body, so a subclass that registers this activity with
 * the navigator reacts only to the events it overrides. Unlike BaseNoNetNoTitleActivity, it never
 * checks the network or shows a no-network view.
 */
package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.R;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

/**
 * Screens without a title bar (t_view is the status-bar spacer). The AMap navigation callbacks do
 * nothing here; the map screens override the ones they use.
 */
public abstract class BaseNoTitleActivity extends ParentActivity implements AMapNaviListener, AMapNaviViewListener, INaviInfoCallback {

    /**
     * Null when the layout has no view with id t_view, because findViewById returns null for a
     * missing id.
     */
    public View t_view;

    public abstract int getLayout();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and findViewById, since both look up
        // views in the content that was just set.
        setContentView(getLayout());
        ButterKnife.bind(this);
        t_view = findViewById(R.id.t_view);
        // Runs last, so a subclass's initData already sees bound views and t_view.
        initData();
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    /**
     * Spoken navigation prompts arrive here; with the empty body nothing is spoken unless a
     * subclass overrides it.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo start, AMapNaviCameraInfo end, int status) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {
    }

    /**
     * The three OnUpdateTrafficFacility overloads are separate methods; overriding one leaves the
     * other two doing nothing.
     */
    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
    }

    @Override
    public void notifyParallelRoad(int type) {
    }

    /**
     * Two showLaneInfo overloads, an array form with the lane byte tables and a single-lane form;
     * each must be overridden on its own.
     */
    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    /**
     * Route calculation success has two overloads, this one and the route-id form below;
     * overriding only one leaves the other a no-op.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
    }

    @Override
    public void onPlayRing(int type) {
    }

    /**
     * Arrival is ignored here; a screen that must end the trip on arrival has to override it.
     */
    @Override
    public void onArriveDestination() {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
    }

    /**
     * The navigator's own position updates; these are separate from
     * BaseApplication.onLocationChanged, which is what fills GetDriverPoints.
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }
}
