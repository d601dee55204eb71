// Stand-in for the AMap navigation SDK (not served by any registry here): model type for cruise-mode congestion.
// The app only receives it as a listener parameter and reads nothing from it.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
