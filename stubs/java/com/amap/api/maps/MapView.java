// Stand-in for the AMap 3D map SDK (not served by any registry here): the map view. A plain
// FrameLayout that owns one AMap (camera, overlays, listeners, my-location source) and passes its
// touches to the map's touch listener; it renders no map tiles.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context) {
        super(context);
        map = new AMap(this);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    // Rendering lifecycle: there is nothing to create, pause, resume or save in this stand-in.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Stops the my-location source and drops the map's listeners. */
    public void onDestroy() {
        map.destroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        map.dispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** The map handles every gesture on its area (pan, zoom). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
