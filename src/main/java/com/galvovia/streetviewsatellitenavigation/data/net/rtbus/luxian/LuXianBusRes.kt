package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One bus line; stations is the ';'-separated list of its stop names in order. */
@Parcelize
class LuXianBusRes(
    val line_name: String?,
    val start_station: String?,
    val end_station: String?,
    val stations: String?,
    val line_id: String?,
) : Parcelable
