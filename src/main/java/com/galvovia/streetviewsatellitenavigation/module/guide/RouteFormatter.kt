/*
 * Formats route times and lengths for display. Time is rounded up to whole minutes. Length
 * switches from metres to kilometres with one decimal at 1000 m.
 */
package com.galvovia.streetviewsatellitenavigation.module.guide

import java.util.Locale

/** Route time and length as shown on the route cards, e.g. "1小时5分钟", "850米", "3.2公里". */
object RouteFormatter {
    fun formatTime(seconds: Int): String {
        // Rounds up to a whole minute: 61 s gives 2, 3599 s gives 60 (shown as 1小时), and 0 s gives
        // "0分钟".
        val minutes = (seconds + 59) / 60
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours == 0 -> "${rest}分钟"
            rest == 0 -> "${hours}小时"
            else -> "${hours}小时${rest}分钟"
        }
    }

    fun formatLength(meters: Int): String =
        if (meters < 1000) "${meters}米" else String.format(Locale.US, "%.1f公里", meters / 1000.0)
}
