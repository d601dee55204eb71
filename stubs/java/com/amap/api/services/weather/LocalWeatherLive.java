// Stand-in for the AMap search SDK (not served by any registry here): the live weather of one city.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;
    private final String adCode;
    private final String weather;
    private final String temperature;
    private final String windDirection;
    private final String windPower;
    private final String humidity;

    /** temperature in °C, windPower as the level text (e.g. "≤3"), humidity in percent. */
    public LocalWeatherLive(String city, String adCode, String weather, String temperature,
                            String windDirection, String windPower, String humidity) {
        this.city = city;
        this.adCode = adCode;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }
}
