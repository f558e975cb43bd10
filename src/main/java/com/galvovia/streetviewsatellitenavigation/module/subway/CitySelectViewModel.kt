/*
 * LiveData that backs the city picker: the selected name, the full and hot city lists, and the
 * location status. The activity writes the lists and status, and the observers and layout bindings
 * read them.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.galvovia.streetviewsatellitenavigation.data.entity.CityEntity

class CitySelectViewModel(app: Application) : AhzyViewModel(app) {

    // 当前选中的城市名
    val selectedCityName = MutableLiveData<String?>()
    val cities = MutableLiveData<List<CityEntity>?>()
    val hotCities = MutableLiveData<List<CityEntity>?>()
    // 定位相关状态
    val locationStatus = MutableLiveData("开启定位权限即可自动选择城市")
    /**
     * Turned to true once location permission is granted, just before the location request starts.
     */
    @JvmField val isGetLocation = MutableLiveData(false)
}
