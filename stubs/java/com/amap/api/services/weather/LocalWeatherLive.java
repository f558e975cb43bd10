// Stand-in for AMap search SDK's LocalWeatherLive: one city's live weather record of the stand-in's data.
package com.amap.api.services.weather;

import java.util.Map;

/**
 * Only weather and temperature are read in this stub; the SDK's live record also gives the city,
 * wind, humidity and report time.
 */
public class LocalWeatherLive {
    private final Map<String, Object> record;

    LocalWeatherLive(Map<String, Object> record) {
        this.record = record;
    }

    /** The weather description, e.g. "多云". */
    public String getWeather() {
        return (String) record.get("weather");
    }

    /** Degrees Celsius as text, e.g. "26". */
    public String getTemperature() {
        return (String) record.get("temperature");
    }
}
