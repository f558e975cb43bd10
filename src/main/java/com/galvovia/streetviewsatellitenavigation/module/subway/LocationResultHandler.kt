/*
 * Stores the located city in the shared app view model; on failure it shows a toast, opens city
 * selection and sets a default city.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import toast.ToastHelper

class LocationResultHandler(private val fragment:SubwayFragment):(Location)->Unit {

    override fun invoke(location: Location) {
        if (location.isSucceed) {
            fragment.appViewModel.city.value = location.city
        } else {
            ToastHelper.show(fragment, "定位失败,请手动选择城市")
            CitySelectActivity.start(fragment.requireActivity())
            // Sets a default so that city always gets a value even when location fails.
            fragment.appViewModel.city.value = "北京市"
        }
    }
}
