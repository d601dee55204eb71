// Stand-in for the AMap search SDK (not served by any registry here): the answer to a forecast search (no forecast data exists here).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
