package com.galvovia.streetviewsatellitenavigation.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class HomeViewModel(app: Application) : AhzyViewModel(app) {

    val start = MutableLiveData<String>()
    val end = MutableLiveData<String>()

    /**
     * Flags start false and weatherText empty; start, end, weatherIcon and temperatureText
     * stay null until set.
     */
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val weatherText = MutableLiveData("")
    val weatherIcon = MutableLiveData<Int>()

    val temperatureText = MutableLiveData<String>()

    val showMap = MutableLiveData(false)
    val showResult = MutableLiveData(false)
}
