package com.galvovia.streetviewsatellitenavigation.module.subway

import com.galvovia.streetviewsatellitenavigation.module.AppViewModel
import toast.ToastHelper

class NoCityLocationCallback(private val activity: NoCityActivity) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // On success, stores the city app-wide and closes the screen. On failure, the screen stays
        // open.
        if (location.isSucceed) {
            (activity.appViewModel.value as AppViewModel).cityName.value = location.city
            activity.finish()
        } else {
            ToastHelper.show(activity, "定位失败")
        }
    }
}
