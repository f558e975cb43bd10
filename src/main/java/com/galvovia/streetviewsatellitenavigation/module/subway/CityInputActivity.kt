/*
 * Its only member is a companion helper that turns a picker's result intent into a city name, or
 * "" when the extra is missing.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.content.Intent

/** Reads the city a city picker returned (CitySelectActivity sets "intent_city_name"). */
class CityInputActivity {
    companion object {
        fun getResultData(data: Intent): String = data.getStringExtra("intent_city_name") ?: ""
    }
}
