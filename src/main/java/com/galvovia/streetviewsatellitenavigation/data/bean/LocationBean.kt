package com.galvovia.streetviewsatellitenavigation.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The last located city and position; passed between screens as "locationInfo". */
@Parcelize
class LocationBean(
    var cityName: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
) : Parcelable
