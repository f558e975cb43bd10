/*
 * Handles the choose-address button of the edit dialog by remembering the entry and opening the
 * search screen seeded with its current address.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.app.Dialog
import android.view.View
import com.galvovia.streetviewsatellitenavigation.module.home.SearchResultFragment
import f5.AddressItem

class SelectAddressClickListener(
    private val fragment: AddressFragment,
    private val item: AddressItem,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            // Must be set before the search opens, since the returning type 1 event edits
            // editingItem.
            editingItem = item
            SearchResultFragment.SearchResultLauncher.launch(this, viewModel.location!!, item.address, 1)
        }
        dialog!!.dismiss()
    }
}
