// Stand-in for the AMap navigation SDK (not served by any registry here): model type for a road camera.
// The app only receives it as a listener parameter and reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
