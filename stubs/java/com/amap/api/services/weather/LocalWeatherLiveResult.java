// Stand-in for the AMap search SDK (not served by any registry here): the answer to a live weather search.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive live;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        this.live = live;
    }

    /** null when the city has no live weather. */
    public LocalWeatherLive getLiveResult() {
        return live;
    }
}
