// Stand-in for AMap search SDK's WeatherSearch: live weather per city from the stand-in's weather data file.
package com.amap.api.services.weather;

import android.content.Context;

import com.amap.api.services.core.PlaceData;

import java.util.Map;

/** Answers on the main looper: code 1000 with the city's live weather, or 1802 when the data has no such city. */
public class WeatherSearch {
    /** The code of a city the data does not know. */
    private static final int CODE_NO_DATA = 1802;

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        // onWeatherForecastSearched is never called in this stub, whatever the query; the SDK
        // calls it for a forecast query.
        PlaceData.post(() -> {
            Map<String, Object> w = PlaceData.weatherOf(q.getCity());
            if (w == null) {
                listener.onWeatherLiveSearched(null, CODE_NO_DATA);
            } else {
                listener.onWeatherLiveSearched(new LocalWeatherLiveResult(new LocalWeatherLive(w)), 1000);
            }
        });
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }
}
