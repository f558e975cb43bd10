/*
 * Handles a tap on an entry's address text. An entry without coordinates opens the edit dialog for
 * its row. An entry with coordinates opens the guide screen, routing from the view model's
 * location to that entry.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.view.View
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment
import com.rainy.dialog.bindDialog
import f5.AddressItem

class AddressLocateListener(
    private val position: Int,
    private val item: AddressItem,
    private val fragment: AddressFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both coordinates at zero mark an unset entry, such as a cleared home or company row; the
        // other branch needs a non-null view model location, or the !! throws.
        if (item.lat == AddressFragment.DEFAULT_VALUE.toDouble() && item.lng == AddressFragment.DEFAULT_VALUE.toDouble()) {
            //地址未设置
            fragment.apply {
                selectedPosition = position
                bindDialog(AddressDialogConfigurer(item, this)).show(this)
            }
        } else {
            //地址有值，直接跳转到引导页
            GuideFragment.Launcher.launch(
                fragment, AddressBean(
                    address = item.address,
                    adCode = "",
                    altitude = 0,
                    dataSource = "0",
                    lat = item.lat,
                    lng = item.lng,
                    fromLat = fragment.viewModel.location!!.lat,
                    fromLng = fragment.viewModel.location!!.lng
                )
            )
        }
    }
}
