/*
 * Retries locating by asking CitySelectActivity to request location permission again.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

class CitySelectReloadAction(private val activity: CitySelectActivity) : () -> Unit {
    override fun invoke() {
        activity.requestLocationPermission()
    }
}
