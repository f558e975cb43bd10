/*
 * A Parcelable place record. distance, distanceStr, nowLat and nowLng are read-only aliases over
 * altitude, dataSource, fromLat and fromLng, so writing a var changes its alias, and only the
 * constructor properties are parcelled.
 */
package com.galvovia.streetviewsatellitenavigation.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place to navigate to (lat/lng) with the position it is reached from (fromLat/fromLng).
 * The search results build it positionally as (title, full address, distance in km, distance
 * label, ...), so altitude and dataSource carry the distance and its label there.
 */
@Parcelize
class AddressBean(
    var address: String,
    var adCode: String,
    var altitude: Int,
    var dataSource: String,
    var lat: Double,
    var lng: Double,
    var fromLat: Double,
    var fromLng: Double,
) : Parcelable {
    val distance: Int get() = altitude
    val distanceStr: String get() = dataSource
    val nowLat: Double get() = fromLat
    val nowLng: Double get() = fromLng
}
