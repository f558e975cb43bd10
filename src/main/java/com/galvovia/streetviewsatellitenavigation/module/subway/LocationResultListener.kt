/*
 * Turns the first non-null AMap callback into a Location, hands it to the listener, then sets the
 * flag and stops the shared client, so one request delivers at most one result.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref
import com.galvovia.streetviewsatellitenavigation.module.subway.DebugLogger

class LocationResultListener(
    val locationReceived: Ref.BooleanRef,
    val listener: (Location) -> Unit
) : AMapLocationListener {
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null && !locationReceived.element) {
            val location = if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // A success code with an empty address is still reported as a failed Location with
                // zero coordinates and empty strings.
                if (aMapLocation.address.isEmpty()) Location(false, 0.0, 0.0, "", "", "", "", "")
                else Location(true, aMapLocation.latitude, aMapLocation.longitude, aMapLocation.address, aMapLocation.country, aMapLocation.province, aMapLocation.city, aMapLocation.district)
            } else {
                // Error code and info are only logged; the listener gets the same empty failure
                // Location.
                DebugLogger.log("location Error, ErrCode:${aMapLocation.errorCode}, errInfo:${aMapLocation.errorInfo}")
                Location(false, 0.0, 0.0, "", "", "", "", "")
            }
            listener(location)
            // Set after the listener has run, so further callbacks for this request fail the check
            // above and are dropped.
            locationReceived.element = true
            LocationHelper.locationClient.value.stopLocation()
        }
    }
}
