// Stand-in for the AMap search SDK (not served by any registry here): one input tip (a place name with its point).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    private final LatLonPoint point;
    /** Province/city/district text of the place, e.g. "广东省深圳市南山区"; city limits match it. */
    final String district;

    public Tip(String name, LatLonPoint point, String district) {
        this.name = name;
        this.point = point;
        this.district = district;
    }

    public String getName() {
        return name;
    }

    /** null for tips that are not a place (e.g. a bus line). */
    public LatLonPoint getPoint() {
        return point;
    }
}
