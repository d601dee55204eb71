// Stand-in for the AMap search SDK (not served by any registry here): weather search. Live weather
// comes from the table the start or a test sets with setLiveWeather(), matched on the query's city
// name or adcode. The answer is posted on the main looper (a listener set after
// searchWeatherAsyn() still gets it): code 1000, with a null live result when the city has no
// entry. There is no forecast data: a forecast query answers code 1000 with a null result.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class WeatherSearch {
    private static final int CODE_OK = 1000;
    private static final int CODE_INVALID_PARAMETER = 1901;

    private static List<LocalWeatherLive> liveWeather = new ArrayList<>();

    /** The live weather of the known cities (null = none). */
    public static void setLiveWeather(List<LocalWeatherLive> lives) {
        liveWeather = lives == null ? new ArrayList<LocalWeatherLive>() : new ArrayList<>(lives);
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery asked = query;
        final LocalWeatherLive live = asked == null ? null : findLive(asked.city);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (asked == null || asked.city == null || asked.city.isEmpty()) {
                    listener.onWeatherLiveSearched(null, CODE_INVALID_PARAMETER);
                } else if (asked.type == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                    listener.onWeatherForecastSearched(null, CODE_OK);
                } else {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(live), CODE_OK);
                }
            }
        });
    }

    private static LocalWeatherLive findLive(String city) {
        if (city == null) {
            return null;
        }
        for (LocalWeatherLive live : liveWeather) {
            if (city.equals(live.getCity()) || city.equals(live.getAdCode())) {
                return live;
            }
        }
        return null;
    }
}
