/*
 * On a successful fix, stores the city in the shared app view model and closes NoCityActivity; on
 * failure, the activity stays open and a toast is shown.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import toast.ToastHelper

class NoCityLocationCallback(private val activity: NoCityActivity) : (Location) -> Unit {
    override fun invoke(location: Location) {
        if (location.isSucceed) {
            activity.appViewModel.value.city.value = location.city
            activity.finish()
        } else {
            ToastHelper.show(activity, "定位失败")
        }
    }
}
