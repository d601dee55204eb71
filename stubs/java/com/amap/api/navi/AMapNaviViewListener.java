// Stand-in for the AMap navigation SDK (not served by any registry here): listener of AMapNaviView.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviViewLoaded();
}
