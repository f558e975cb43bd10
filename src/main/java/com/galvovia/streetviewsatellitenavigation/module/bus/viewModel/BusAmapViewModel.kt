/*
 * Reads the line, its city and a map position from the bundle once, at construction, and splits
 * the line's station string each time stations is read. Nothing here loads data, so the caller
 * must put these parcelables into the bundle under these keys.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus.viewModel

import android.app.Application
import android.os.Bundle
import com.amap.api.maps.model.LatLng
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianBusRes
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel

/** The line shown on the map, its city and the position the line list was opened at. */
class BusAmapViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Each of these three is null when the bundle has no value under its key. With bus null,
     * stations is empty, and "A;;B;" gives [A, B].
     */
    val bus: LuXianBusRes? = bundle.getParcelable("intent_out_rt_bus")
    val cityInfo: CityList? = bundle.getParcelable("intent_city_list_params")
    val latLng: LatLng? = bundle.getParcelable("intent_lu_xian_bus_lng")

    /** Station names in line order. */
    val stations: List<String>
        get() = bus?.stations?.split(";")?.filter { it.isNotBlank() } ?: emptyList()
}
