package com.galvovia.streetviewsatellitenavigation.module.subway

class CitySelectPermissionTip(private val activity: CitySelectActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.getViewModel()
        // Shows the permission hint and sets isGetLocation back to false.
        vm.locationStatus.value = "开启定位权限即可自动选择城市"
        vm.isGetLocation.value = false
    }
}
