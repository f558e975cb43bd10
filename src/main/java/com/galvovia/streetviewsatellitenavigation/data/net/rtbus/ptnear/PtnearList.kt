/*
 * Holds one result entry, a nullable list of bus strings and nullable text fields such as
 * coordinates, made parcelable by Parcelize.
 */
package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.ptnear

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PtnearList(
    val buslist: List<String>?,
    val title: String?,
    val citys: String?,
    val district: String?,
    val xydistance: String?,
    val lat: String?,
    val lng: String?,
) : Parcelable
