/*
 * Type token for Map<String, Any>; CityListFetcher uses it to encode JSON params.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import com.welsalia.base.net.convert.TypeToken

class ParamsMapType : TypeToken<Map<String, Any>>()
