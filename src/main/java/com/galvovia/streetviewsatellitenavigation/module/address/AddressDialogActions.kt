/*
 * Sets up the edit-address bottom dialog's buttons for one address item. Delete is hidden for
 * types 1 and 2, and each button gets a listener that holds the item, fragment and dialog.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.app.Dialog
import android.view.View
import com.welsalia.common.module.mine.httplog.DismissClickListener
import com.galvovia.streetviewsatellitenavigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import f5.AddressItem

class AddressDialogActions(
    private val item: AddressItem,
    private val fragment: AddressFragment,
    private val bindDialog: CommonBindDialog<DialogEditAddressBinding>
) : (DialogEditAddressBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogEditAddressBinding, dialog: Dialog) {
        // Types 1 and 2 lose the delete option; every other type shows it.
        if (item.type == 1 || item.type == 2) {
            binding.tvDelete.visibility = View.GONE
        } else {
            binding.tvDelete.visibility = View.VISIBLE
        }

        binding.tvModify.setOnClickListener(SelectAddressClickListener(fragment, item, dialog))
        // Gets the wrapping CommonBindDialog as well as the raw Dialog.
        binding.tvDelete.setOnClickListener(ConfirmAddressClickListener(item, fragment, dialog, bindDialog))
        binding.tvCancel.setOnClickListener(DismissClickListener(dialog, 2))
    }
}
