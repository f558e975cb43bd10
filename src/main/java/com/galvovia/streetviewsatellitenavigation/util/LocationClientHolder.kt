/*
 * Holds the state that the location client and the one-shot waiters share. LocationListenerImpl
 * walks listeners on each fix, and each OnceLocationListener removes itself from the same list
 * after its first value. Nothing here starts or stops the client.
 */
package com.galvovia.streetviewsatellitenavigation.util

import android.content.Context
import android.location.LocationManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the running location client and the callers waiting for its next fix. */
object LocationClientHolder {
    var locationClient: AMapLocationClient? = null

    /**
     * A read-only alias of locationClient.
     */
    val client: AMapLocationClient? get() = locationClient

    /** A listener removes itself while the list is walked, hence copy-on-write. */
    val listeners: MutableList<OnceLocationListener<AMapLocation>> = CopyOnWriteArrayList()

    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider, so a device with only network location on returns false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
