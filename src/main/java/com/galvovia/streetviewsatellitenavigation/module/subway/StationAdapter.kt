/*
 * Binds each station name string to an item_station row through the row's data binding variable.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.databinding.ItemStationBinding

class StationAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemStationBinding>>(R.layout.item_station) {
    override fun convert(holder: BaseDataBindingHolder<ItemStationBinding>, item: String) {
        // A null dataBinding leaves the row without its station name.
        holder.dataBinding?.item = item
    }
}
