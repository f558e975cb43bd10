/*
 * Sends each fix from the AMap client to every one-shot listener registered when the fix arrives.
 */
package com.galvovia.streetviewsatellitenavigation.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/** Hands every fix of the client to the listeners waiting in LocationClientHolder. */
class LocationListenerImpl : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // A null fix is dropped and wakes no listener.
        location ?: return
        // Listeners remove themselves during this walk, and the copy-on-write list keeps iterating
        // its snapshot.
        LocationClientHolder.listeners.forEach { it.onLocation(location) }
    }
}
