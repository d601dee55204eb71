// Stand-in for the AMap navigation SDK (not served by any registry here): display options of
// AMapNaviView. The stand-in view draws no navigation layer (a renderer), so the options change nothing.
package com.amap.api.navi;

public class AMapNaviViewOptions {
    public void setScreenAlwaysBright(boolean screenAlwaysBright) {
    }

    public void setLayoutVisible(boolean layoutVisible) {
    }

    public void setAfterRouteAutoGray(boolean afterRouteAutoGray) {
    }

    public void setAutoNaviViewNightMode(boolean autoNaviViewNightMode) {
    }

    public void setAutoLockCar(boolean autoLockCar) {
    }

    public void setLaneInfoShow(boolean laneInfoShow) {
    }

    public void setSensorEnable(boolean sensorEnable) {
    }
}
