/*
 * Holds the home page's location and fetches the bus API's city list. getCityList runs a new
 * CityListFetcher through the base class's execute and hands its success value to a
 * CityListResultHandler built on this view model. The callback must be set, through
 * setViewModelAction or directly, before that result arrives.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel

class HomePageViewModel(app: Application) : MYBaseViewModel(app) {

    interface ViewModelAction {
        fun onCityListLoaded(list: List<CityList>?)
    }

    /**
     * setViewModelAction and direct assignment both write this one field, and the last write wins.
     */
    var cityListCallback: ViewModelAction? = null

    /** Filled in place by each location fix of the home page. */
    val locationBean = MutableLiveData(LocationBean())

    fun setViewModelAction(action: ViewModelAction) {
        cityListCallback = action
    }

    /** Asks the bus API for its cities; the list goes to cityListCallback. */
    fun getCityList() {
        execute { CityListFetcher()() }.onSuccess { CityListResultHandler(this@HomePageViewModel)(it) }
    }
}
