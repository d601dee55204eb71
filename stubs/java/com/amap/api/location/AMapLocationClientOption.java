// Stand-in for the AMap location SDK (not served by any registry here): location client settings.
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    /** Time between reported fixes, in milliseconds (2000 unless set). */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
