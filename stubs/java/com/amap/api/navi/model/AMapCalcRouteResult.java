// Stand-in for the AMap navigation SDK (not served by any registry here): the outcome of a route
// calculation. Error code 0 = a route was planned; any other code = it could not be (see AMapNavi).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }
}
