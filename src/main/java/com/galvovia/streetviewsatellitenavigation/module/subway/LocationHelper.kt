/*
 * Starts location requests on one AMap location client, which is created lazily from the
 * application instance on first use and shared by every request.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import com.amap.api.location.AMapLocationClient
import com.galvovia.streetviewsatellitenavigation.MyApplication
import kotlin.jvm.internal.Ref

object LocationHelper {
    val locationClient: Lazy<AMapLocationClient> = lazy { AMapLocationClient(MyApplication.instance) }

    fun requestLocation(listener: (Location) -> Unit) {
        // A new flag per request, which LocationResultListener sets after delivering its first
        // result.
        val locationReceived = Ref.BooleanRef()
        locationClient.value.setLocationListener(LocationResultListener(locationReceived, listener))
        locationClient.value.startLocation()
    }
}
