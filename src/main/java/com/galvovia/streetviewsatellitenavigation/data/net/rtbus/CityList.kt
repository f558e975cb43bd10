package com.galvovia.streetviewsatellitenavigation.data.net.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A city known to the bus API and its id. */
@Parcelize
class CityList(
    var city: String?,
    var cityid: String?,
) : Parcelable
