/*
 * Loads the bus API's city list for the bus page. loadCityList runs fetchCity through the base
 * class's execute and passes the success value to a new CityResultHandler built on this view
 * model. Set action before loading, because cityListListener only mirrors it.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus.viewModel

import android.app.Application
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel

class BusPageViewModel(app: Application) : MYBaseViewModel(app) {

    interface CityListCallback {
        fun onCityListLoaded(cityList: List<CityList>?)
    }

    /**
     * Results that arrive while this is null find no receiver through cityListListener.
     */
    var action: CityListCallback? = null

    /** The name CityResultHandler reads the action under. */
    val cityListListener: CityListCallback? get() = action

    var cityList: List<CityList>? = null

    /** Asks the bus API for its cities; the list goes to the action. */
    fun loadCityList() {
        execute { fetchCity() }.onSuccess { CityResultHandler(this@BusPageViewModel).handle(it) }
    }
}
