/*
 * Relays weather search results from the map SDK's WeatherSearch listener to a MapWeatherInterface
 * supplied at construction, passing each result and return code through unchanged.
 */
package com.Renvivex.JZDJDriver.map;

import android.app.Activity;

import com.Renvivex.JZDJDriver._interface.MapWeatherInterface;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

/**
 * 高德地图 天气
 *
 */

public class MapWeacher implements WeatherSearch.OnWeatherSearchListener {
    public Activity activity;
    public MapWeatherInterface mapWeatherInterface;

    /**
     * Stores the activity and callback; the callback must be non-null because both relay methods
     * call it without a check.
     */
    public MapWeacher(Activity activity, MapWeatherInterface mapWeatherInterface, String cityname) {
        this.activity = activity;
        this.mapWeatherInterface = mapWeatherInterface;
    }

    /**
     * 天气预报数据回调方法
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int returnCode) {
        // Interpreting returnCode is left to the interface implementation.
        mapWeatherInterface.onWeatherForecastSearched(weatherForecastResult, returnCode);
    }

    /**
     * 实况天气数据回调方法
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int returnCode) {
        // Same pass-through as the forecast callback, for live results.
        mapWeatherInterface.onWeatherLiveSearched(weatherLiveResult, returnCode);
    }
}
