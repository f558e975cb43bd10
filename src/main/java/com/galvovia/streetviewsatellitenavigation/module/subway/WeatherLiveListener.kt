package com.galvovia.streetviewsatellitenavigation.module.subway

import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import toast.ToastHelper

class WeatherLiveListener(val viewModel: HomeViewModel) : WeatherSearch.OnWeatherSearchListener {
    override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, code: Int) {}
    override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, code: Int) {
        // Every code other than 1000 shows the failure toast and leaves the old values.
        if (code != 1000) {
            ToastHelper.show(viewModel.app, "获取天气信息失败")
            return
        }
        // A null result with code 1000 returns silently and changes nothing.
        result ?: return
        val live = result.liveResult
        // message gets the temperature as text, hint gets the raw weather description, and count
        // gets the icon.
        viewModel.message.value = live.temperature.toString()
        viewModel.hint.value = live.weather
        val desc = live.weather
        // weather icon drawable resources
        viewModel.count.value = when {
            // The first match wins, so "雷阵雨" must come before the plain "雨" check.
            desc.contains("雷阵雨") -> 2131166081
            desc.contains("阴") -> 2131166497
            desc.contains("雪") -> 2131166496
            desc.contains("晴转多云") -> 2131166142
            desc.contains("多云晴转") -> 2131165724
            desc.contains("多云") -> 2131166142
            desc.contains("雨") -> 2131165725
            else -> 2131165724
        }
    }
}
