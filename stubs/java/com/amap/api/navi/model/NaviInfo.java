// Stand-in for the AMap navigation SDK (not served by any registry here): the progress of a running
// navigation (distances in metres, time in seconds).
package com.amap.api.navi.model;

public class NaviInfo {
    private final int curStepRetainDistance;
    private final String nextRoadName;
    private final int pathRetainDistance;
    private final int pathRetainTime;

    public NaviInfo(int curStepRetainDistance, String nextRoadName, int pathRetainDistance, int pathRetainTime) {
        this.curStepRetainDistance = curStepRetainDistance;
        this.nextRoadName = nextRoadName;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
    }

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }
}
