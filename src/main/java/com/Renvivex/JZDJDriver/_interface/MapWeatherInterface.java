/*
 * Callbacks for AMap weather searches: one receives forecast results, the other live conditions,
 * each with the search's result code rCode.
 */
package com.Renvivex.JZDJDriver._interface;

import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;

public interface MapWeatherInterface {
    void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int rCode);

    void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode);
}
