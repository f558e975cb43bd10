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
}
