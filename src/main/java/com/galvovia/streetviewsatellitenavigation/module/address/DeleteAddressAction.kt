/*
 * Runs after a confirmed delete: shows a toast, resets the item's label in place and redraws the
 * fragment's whole list.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import com.galvovia.streetviewsatellitenavigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import f5.AddressItem
import toast.ToastHelper

class DeleteAddressAction(
    private val item: AddressItem,
    private val fragment: AddressFragment,
    private val dialog: CommonBindDialog<DialogEditAddressBinding>
) : () -> Unit {
    override fun invoke() {
        ToastHelper.showDialogToast(dialog, "删除成功")
        // Type 1 gets one label and any other type gets the other; nothing is removed from the
        // list.
        item.label = if (item.type == 1) "家" else "公司"
        fragment.adapter.notifyDataSetChanged()
    }
}
