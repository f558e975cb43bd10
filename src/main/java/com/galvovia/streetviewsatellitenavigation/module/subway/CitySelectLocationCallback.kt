/*
 * Writes a location result from CitySelectActivity into the activity's view model: on success the
 * city becomes the selected city name and the status text, otherwise only a failure status is set.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

class CitySelectLocationCallback(private val activity: CitySelectActivity) : (Location) -> Unit {
    override fun invoke(location: Location) {
        val vm = activity.getViewModel()
        if (location.isSucceed) {
            vm.selectedCityName.value = location.city
            vm.locationStatus.value = "当前定位：${location.city}"
        } else {
            vm.locationStatus.value = "定位失败..."
        }
    }
}
