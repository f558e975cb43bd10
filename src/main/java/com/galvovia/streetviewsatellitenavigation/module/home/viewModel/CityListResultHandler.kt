/*
 * Passes returl_list to the view model's cityListCallback only if error_code is "0"; a null city,
 * list or callback does nothing.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.City

class CityListResultHandler(private val viewModel: HomePageViewModel) {
    suspend operator fun invoke(city: City?) {
        city?.takeIf { it.error_code == "0" }?.returl_list?.let { viewModel.cityListCallback?.onCityListLoaded(it) }
    }
}
