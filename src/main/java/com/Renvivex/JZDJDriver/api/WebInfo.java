/*
 * Builds an H5 page link by appending the platform, a numeric app version, the port and the stored
 * login token to a base URL, then the caller's parameters.
 */
package com.Renvivex.JZDJDriver.api;

import com.Renvivex.JZDJDriver.base.BaseApplication;
import com.Renvivex.JZDJDriver.rxtool.RxAppTool;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

/**
 * 描述：H5拼接
 */
public class WebInfo {

    public static String setWebUrl(String url, String param) {
        //拼接H5地址的公共参数，再附加调用方参数
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append("platform=android");
        stringBuilder.append("&");
        // Dots are removed and the rest is parsed as an int, so "1.2.3" becomes 123. Any other
        // non-digit makes parseInt throw NumberFormatException.
        stringBuilder.append("app_version=" + Integer.parseInt(RxAppTool.getAppVersionName(BaseApplication.getApplication().getApplicationContext()).replace(".", "")));
        stringBuilder.append("&");
        stringBuilder.append("port=driver");
        stringBuilder.append("&");
        stringBuilder.append("token=" + RxSPTool.getString(BaseApplication.getApplication().getApplicationContext(), "token"));
        // param is appended without a separator, so callers begin it with "&" or pass "".
        stringBuilder.append(param);
        return stringBuilder.toString();
    }
}
