package com.galvovia.streetviewsatellitenavigation.data.net.rtbus

/** Reply of the bus API to optype=city; error_code "0" means success. */
class City(
    val error_code: String?,
    val returl_list: List<CityList>?,
)
