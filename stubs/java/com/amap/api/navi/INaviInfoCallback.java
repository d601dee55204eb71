// Stand-in for the AMap navigation SDK (not served by any registry here): callback type of the
// SDK's built-in navigation page. The app implements it without overriding anything.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
