package com.galvovia.streetviewsatellitenavigation.module.subway

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class HomeViewModel(app: Application) : AhzyViewModel(app) {

    val keyword = MutableLiveData<String>()
    val address = MutableLiveData<String>()

    /**
     * Flags start false and hint empty; keyword, address, count and message stay null until set.
     */
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val hint = MutableLiveData("")
    val count = MutableLiveData<Int>()

    val message = MutableLiveData<String>()

    // Names the page and its binding use for the same LiveData.
    val start get() = keyword
    val end get() = address
    val startStation get() = keyword
    val endStation get() = address
    val showMap = MutableLiveData(false)
    val mapLoaded get() = showMap
    val showResult = MutableLiveData(false)
    val temperatureText get() = message
    val weatherText get() = hint
}
