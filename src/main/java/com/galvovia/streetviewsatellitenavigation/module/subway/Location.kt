/*
 * Serializable result for one location: a success flag, coordinates, address text and
 * administrative area names.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import java.io.Serializable

data class Location(
    val isSucceed: Boolean,
    val latitude: Double,
    val longitude: Double,
    val addrStr: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
): Serializable
