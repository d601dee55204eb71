// Stand-in for the AMap navigation SDK (not served by any registry here): the navigation listener,
// with exactly the methods the app's navigation screens implement.
package com.amap.api.navi;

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

public interface AMapNaviListener {
    void onInitNaviFailure();

    void onInitNaviSuccess();

    void onEndEmulatorNavi();

    void onReCalculateRouteForTrafficJam();

    void onReCalculateRouteForYaw();

    void onTrafficStatusUpdate();

    void onGetNavigationText(int type, String text);

    void onGpsOpenStatus(boolean enabled);

    void onNaviInfoUpdate(NaviInfo naviInfo);

    void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo);

    void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos);

    void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera, AMapNaviCameraInfo endCamera, int status);

    void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos);

    void showCross(AMapNaviCross cross);

    void hideCross();

    void showModeCross(AMapModelCross modelCross);

    void hideModeCross();

    void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo);

    void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo);

    void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfos);

    void notifyParallelRoad(int parallelRoadType);

    void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo);

    void showLaneInfo(AMapLaneInfo laneInfo);

    void hideLaneInfo();

    void onCalculateRouteSuccess(AMapCalcRouteResult result);

    void onCalculateRouteFailure(AMapCalcRouteResult result);

    void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData);

    void onPlayRing(int type);

    void onArriveDestination();

    void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat);

    void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo congestionInfo);

    void onLocationChange(AMapNaviLocation location);

    void onCalculateRouteSuccess(int[] routeIds);
}
