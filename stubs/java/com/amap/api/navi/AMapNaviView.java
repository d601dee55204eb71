// Stand-in for the AMap navigation SDK (not served by any registry here): the navigation view.
// A FrameLayout holding the map stand-in (com.amap.api.maps.MapView) and handing out its AMap; it
// draws no navigation layer of its own (route line, car, turn panel are renderer work).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.view.NextTurnTipView;

public class AMapNaviView extends FrameLayout {
    private final MapView mapView;
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Reports onNaviViewLoaded() to the view listener once the caller's onCreate has run (posted on
     * the main looper, so a listener set right after this call receives it).
     */
    public void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /**
     * The mode is ignored here; in AMapNaviView it switches the map between car-up and north-up.
     */
    public void setNaviMode(int naviMode) {
    }

    public void setViewOptions(AMapNaviViewOptions options) {
    }

    public void setLazyNextTurnTipView(NextTurnTipView nextTurnTipView) {
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    /** Back to following the car: the stand-in draws no car, so there is nothing to move. */
    public void recoverLockMode() {
    }

    /** Shows the whole route: the stand-in draws no route, so there is nothing to fit. */
    public void displayOverview() {
    }
}
