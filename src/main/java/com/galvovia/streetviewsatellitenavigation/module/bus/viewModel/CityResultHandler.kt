/*
 * Passes the city list from a successful City response to the view model's city-list listener. A
 * null city, an error_code other than "0", a null list or a null listener means no one is
 * notified.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus.viewModel

import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.City

class CityResultHandler(private val viewModel: BusPageViewModel) {
    fun handle(city: City?) {
        city?.let {
            if (city.error_code == "0") {
                city.returl_list?.let {
                    viewModel.cityListListener?.onCityListLoaded(it)
                }
            }
        }

    }
}
