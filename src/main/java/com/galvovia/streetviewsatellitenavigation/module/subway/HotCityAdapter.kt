/*
 * Binds each CityEntity to an item_hot_city row by handing it to the row's data binding variable.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.entity.CityEntity
import com.galvovia.streetviewsatellitenavigation.databinding.ItemHotCityBinding

class HotCityAdapter : BaseQuickAdapter<CityEntity, BaseDataBindingHolder<ItemHotCityBinding>>(R.layout.item_hot_city) {
    override fun convert(holder: BaseDataBindingHolder<ItemHotCityBinding>, item: CityEntity) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.item = item
    }
}
