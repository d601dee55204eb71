package com.Renvivex.JZDJDriver.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one SharedPreferences file. Absent values read as "" (String), -1
 * (int) and false (boolean); the JSON caches read as null when absent.
 */
public class RxSPTool {

    public static final String SP_NAME = "config";

    private static SharedPreferences sp(Context context) {
        // Goes through the application context, so any Context, even a finished Activity, reads
        // and writes the same file.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes to disk in the background. A read in the same process right afterwards
        // already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        String value = sp(context).getString(key, "");
        return value == null ? "" : value;
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A stored -1 cannot be told from no value. getRouteMode treats -1 as "preference off".
        return sp(context).getInt(key, -1);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Stores the token details text under key (TOKEN_DE).
     */
    public static void putJSONCache(Context context, String key, String json) {
        sp(context).edit().putString(key, json).apply();
    }

    public static String readJSONCache(Context context, String key) {
        // Defaults to null, unlike getString, so an absent cache differs from an empty one.
        return sp(context).getString(key, null);
    }

    /**
     * Stores the driver verification details text under key (VERIFY_DE).
     */
    public static void putDriverVerifyDetails(Context context, String key, String json) {
        sp(context).edit().putString(key, json).apply();
    }

    public static String readDriverVerifyDetails(Context context, String key) {
        return sp(context).getString(key, null);
    }
}
