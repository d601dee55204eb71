package com.Renvivex.JZDJDriver.rxtool;

import android.content.Context;
import android.content.pm.PackageManager;

public class RxAppTool {

    /**
     * The manifest's versionName (digits and dots, e.g. "1.0.0"); "" if it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none. Callers get "" instead.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
