package com.galvovia.streetviewsatellitenavigation.module.subway

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import kotlin.jvm.internal.Ref
import com.galvovia.streetviewsatellitenavigation.module.subway.DebugLogger

class LocationResultListener(
    val locationReceived: Ref.BooleanRef,
    val listener: (Location) -> Unit
) : AMapLocationListener {
    override fun onLocationChanged(l: AMapLocation?) {
        // The shared flag lets only the first non-null result reach the listener.
        if (l != null && !locationReceived.element) {
            val location = if (l.errorCode == 0) {
                // A success code with an empty address still counts as a failed location.
                if (l.address.isEmpty()) Location(false, 0.0, 0.0, "", "", "", "", "")
                else Location(true, l.latitude, l.longitude, l.address, l.country, l.province, l.city, l.district)
            } else {
                DebugLogger.log("location Error, ErrCode:${l.errorCode}, errInfo:${l.errorInfo}")
                Location(false, 0.0, 0.0, "", "", "", "", "")
            }
            listener(location)
            locationReceived.element = true
            // Stops the shared client once one result has been delivered.
            LocationHelper.locationClient.value.stopLocation()
        }
    }
}
