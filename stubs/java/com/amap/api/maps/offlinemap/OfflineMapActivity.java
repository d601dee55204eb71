// Stand-in for the AMap 3D map SDK (not served by any registry here): the offline-map download
// screen. No offline map data exists here, so the screen has no pages to show.
package com.amap.api.maps.offlinemap;

import android.app.Activity;

public class OfflineMapActivity extends Activity {

    /** Shows the current page; this stand-in has none. */
    public void showScr() {
    }
}
