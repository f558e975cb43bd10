package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Reply of the bus API to optype=luxian; error_code "0" means success. */
@Parcelize
class LuXianRes(
    val error_code: String?,
    val return_code: String?,
    val returl_list: List<LuXianBusRes>?,
) : Parcelable
