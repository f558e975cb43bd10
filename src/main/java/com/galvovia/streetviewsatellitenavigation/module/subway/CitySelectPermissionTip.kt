package com.galvovia.streetviewsatellitenavigation.module.subway

class CitySelectPermissionTip(private val activity: CitySelectActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.getViewModel() as CitySelectViewModel
        // Shows the permission hint and sets isLocating back to false.
        vm.locationStatus.value = "开启定位权限即可自动选择城市"
        vm.isLocating.value = false
    }
}
