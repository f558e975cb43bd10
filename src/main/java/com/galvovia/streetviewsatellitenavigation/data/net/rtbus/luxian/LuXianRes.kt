package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian

/** Reply of the bus API to optype=luxian; error_code "0" means success. */
class LuXianRes(
    val error_code: String?,
    val returl_list: List<LuXianBusRes>?,
)
