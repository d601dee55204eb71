// Stand-in for the AMap navigation SDK (not served by any registry here): an enlarged crossing image.
// The stand-in plans no road geometry, so it never reports one; the type carries the image the app shows.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class AMapNaviCross {
    private final Bitmap bitmap;

    public AMapNaviCross(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
