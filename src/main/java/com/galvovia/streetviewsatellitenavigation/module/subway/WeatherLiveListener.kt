/*
 * Handles live weather search results by publishing the temperature, the weather description and
 * an icon resource into HomeViewModel; forecast callbacks are left empty.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.galvovia.streetviewsatellitenavigation.R
import toast.ToastHelper

class WeatherLiveListener(val viewModel: HomeViewModel) : WeatherSearch.OnWeatherSearchListener {
    override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, code: Int) {}
    override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, code: Int) {
        // Any code other than 1000 counts as failure: a toast is shown and the view model keeps
        // its previous values.
        if (code != 1000) {
            ToastHelper.show(viewModel.app, "获取天气信息失败")
            return
        }
        // A null result with code 1000 returns without a toast or any update.
        result ?: return
        val live = result.liveResult
        // temperatureText gets the temperature as text, weatherText the raw weather description,
        // and weatherIcon the icon.
        viewModel.temperatureText.value = live.temperature.toString()
        viewModel.weatherText.value = live.weather
        val desc = live.weather
        // weather icon drawable resources
        viewModel.weatherIcon.value = when {
            // These are substring checks and the first match wins, so the order matters: 雷阵雨
            // contains 雨 and must come before the rain case, 晴转多云 and 多云晴转 must come before plain
            // 多云, and a text containing both 阴 and 雪 gets the overcast icon; for example 小雨
            // matches only 雨 and gets the rain icon.
            desc.contains("雷阵雨") -> R.drawable.ic_weather_thunder
            desc.contains("阴") -> R.drawable.ic_weather_overcast
            desc.contains("雪") -> R.drawable.ic_weather_snow
            desc.contains("晴转多云") -> R.drawable.ic_weather_cloudy
            desc.contains("多云晴转") -> R.drawable.ic_weather_sunny
            desc.contains("多云") -> R.drawable.ic_weather_cloudy
            desc.contains("雨") -> R.drawable.ic_weather_rain
            else -> R.drawable.ic_weather_sunny
        }
    }
}
