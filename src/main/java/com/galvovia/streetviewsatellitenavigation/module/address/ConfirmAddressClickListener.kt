/*
 * Handles the confirm button of the edit dialog for one entry. Ordinary entries are deleted and
 * the list is reloaded. Home and company entries keep their row but lose their address and
 * coordinates.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.app.Dialog
import android.view.View
import com.galvovia.streetviewsatellitenavigation.databinding.DialogEditAddressBinding
import com.rainy.dialog.CommonBindDialog
import f5.AddressItem
import toast.ToastHelper

class ConfirmAddressClickListener(
    private val item: AddressItem,
    private val fragment: AddressFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogEditAddressBinding>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (item.type != 1 && item.type != 2) {
            fragment.viewModel.delete(item) {
                ToastHelper.showToast(bindDialog, "删除成功")
                fragment.viewModel.requestData()
            }
        } else {
            // Home and company entries are cleared instead of deleted
            item.address = ""
            // Zero coordinates make AddressLocateListener treat the entry as unset again.
            item.lat = 0.0
            item.lng = 0.0
            fragment.viewModel.update(item, DeleteAddressAction(item, fragment, bindDialog))
        }
        // Dismisses right after starting the operation rather than from its callback; dialog must
        // be non-null.
        dialog!!.dismiss()
    }
}
