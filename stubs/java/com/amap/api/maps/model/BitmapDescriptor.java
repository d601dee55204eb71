// Stand-in for the AMap 3D map SDK (not served by any registry here): an icon image for markers, lines and the my-location dot: a bitmap, or a drawable resource id.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
