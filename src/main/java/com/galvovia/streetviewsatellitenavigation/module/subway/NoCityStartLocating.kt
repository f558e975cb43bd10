/*
 * Shows a locating toast, then starts a location request whose single result goes to
 * NoCityLocationCallback for the same activity.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import toast.ToastHelper

class NoCityStartLocating(private val activity: NoCityActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, "正在定位...")
        LocationHelper.requestLocation(NoCityLocationCallback(activity))
    }
}
