/*
 * Handles a tap on an entry's left icon by recording its row in the fragment and opening the edit
 * dialog, whatever its coordinates.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.view.View
import com.rainy.dialog.bindDialog
import f5.AddressItem

class AddressMenuClickListener(
    private val position: Int,
    private val item: AddressItem,
    private val fragment: AddressFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            selectedPosition = position
            bindDialog(AddressDialogConfigurer(item, this)).show(this)
        }
    }
}
