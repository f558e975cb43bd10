// Stand-in for AMap search SDK's LocalWeatherForecastResult: a type only (the stand-in holds no forecasts).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
