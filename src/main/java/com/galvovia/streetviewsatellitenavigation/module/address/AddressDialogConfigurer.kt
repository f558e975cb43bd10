/*
 * Configures the shared bottom dialog for one address: full screen width, pinned to the bottom,
 * not closed by outside touches, and wired to AddressDialogActions.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.view.Gravity
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import f5.AddressItem

class AddressDialogConfigurer(
    private val item: AddressItem,
    private val fragment: AddressFragment
) : (CommonBindDialog<DialogEditAddressBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogEditAddressBinding>) {
        dialog.run {
            widthScale(1.0f)
            gravity(Gravity.BOTTOM)
            layoutRes = R.layout.dialog_edit_address
            cancelOutside(false)
            // Passes this same dialog so the delete path can reach it.
            action = AddressDialogActions(item, fragment, this)
        }
    }
}
