/*
 * Shows CityEntity items in RecyclerView rows built from the item_city layout. Each row's data
 * binding gets its item through the layout variable item.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.entity.CityEntity
import com.galvovia.streetviewsatellitenavigation.databinding.ItemCityBinding

/**
 * Starts with no data. Items come from setList calls.
 */
class CityAdapter : BaseQuickAdapter<CityEntity, BaseDataBindingHolder<ItemCityBinding>>(R.layout.item_city, null) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCityBinding>,
        item: CityEntity
    ) {
        with(holder){
            // If a holder has no data binding, nothing is set and the row keeps its earlier
            // contents.
            dataBinding?.item = item
        }
    }
}
