/*
 * Shows the saved address list and reacts to address choices made on other screens. A tap on an
 * entry's text goes to AddressLocateListener, and a tap on its left icon goes to
 * AddressMenuClickListener; both record selectedPosition before opening the edit dialog. A later
 * AddressSelectedEvent either updates editingItem in place, refreshing only that row, or inserts a
 * new entry and reloads the whole list.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListFragment
import f5.AddressItem
import event.AddressSelectedEvent
import toast.ToastHelper
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.greenrobot.eventbus.Subscribe as EventSubscriber

class AddressFragment : MYBaseListFragment<FragmentAddressBinding, AddressViewmodel, AddressItem>() {

    companion object {
        /**
         * Sentinel for coordinates: an item whose lat and lng both equal this value is treated as
         * having no address set.
         */
        internal const val DEFAULT_VALUE = 0
    }

    /**
     * Koin passes the fragment arguments as the Bundle constructor parameter, and the view model
     * reads the starting location from it.
     */
    private val addressViewModel: AddressViewmodel by viewModel { parametersOf(arguments) }
    override fun getViewModel() = addressViewModel

    override val adapter: CommonAdapter<AddressItem> = createPageAdapter(R.layout.item_address)

    override val loadMoreType: LoadMoreType
        get() = LoadMoreType.NONE
    /**
     * Row to refresh after an edit; the listeners set it before opening a dialog, and onEvent
     * passes it to notifyItemChanged.
     */
    var selectedPosition = 0
    /**
     * Entry that a returning type 1 event edits; SelectAddressClickListener sets it, and while it
     * is null such an event does nothing.
     */
    var editingItem: AddressItem? = null

    override fun bindItem(
        itemView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        item as AddressItem
        // Listeners are rebuilt on every bind, so each one captures the current position and item.
        itemView.findViewById<TextView>(R.id.tvAddress).setOnClickListener(
            AddressLocateListener(position, item, this)
        )
        itemView.findViewById<ImageView>(R.id.leftIcon).setOnClickListener(
            AddressMenuClickListener(position, item, this)
        )
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressSelectedEvent) {
        val type = event.type
        val addressBean = event.bean
        // Type 1 edits the existing editingItem; any other type adds a new entry.
        if (type == 1) {
            editingItem?.let {
                it.address = addressBean.address
                it.lat = addressBean.lat
                it.lng = addressBean.lng
                // Home (1) and company (2) entries get their label prefix only after the save
                // succeeds, so the record handed to update keeps the plain address while the
                // visible row shows the label.
                if (it.type == 1 || it.type == 2) {
                    viewModel.update(it) {
                        val addressType = if (it.type == 1) "家  " else "公司 "
                        it.address = addressType + addressBean.address
                        adapter.notifyItemChanged(selectedPosition)
                    }
                } else {
                    viewModel.update(it) {
                        adapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
        } else {
            // New entries get type 0 and historyType 1, and the reload that follows shows them
            // with the search icon.
            viewModel.insertAddress(
                AddressItem(
                    address = addressBean.address,
                    lat = addressBean.lat,
                    lng = addressBean.lng,
                    type = 0,
                    iconRes = R.drawable.ic_address_search,
                    historyType = 1,
                )
            ) {
                ToastHelper.showToast(this, "添加成功")
                viewModel.requestData()
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.page = this
        binding.lifecycleOwner = this

        // Configures the empty state before requestData fills the list from buildItems.
        viewModel.setShowEmpty()
        viewModel.requestData()
    }

}
