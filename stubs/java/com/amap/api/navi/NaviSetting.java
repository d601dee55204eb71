// Stand-in for the AMap navigation SDK (not served by any registry here): the navigator's settings
// object. The app only releases it; the stand-in keeps no settings.
package com.amap.api.navi;

public class NaviSetting {
    public void destroy() {
    }
}
