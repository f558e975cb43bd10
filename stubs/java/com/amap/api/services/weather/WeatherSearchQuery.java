// Stand-in for AMap search SDK's WeatherSearchQuery: a city and the kind of weather asked (the stand-in has live weather only).
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;

    private final String city;

    /**
     * The type is not kept, so every query is a live one here; the SDK keeps it and can also be
     * asked for a forecast.
     */
    public WeatherSearchQuery(String city, int type) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
