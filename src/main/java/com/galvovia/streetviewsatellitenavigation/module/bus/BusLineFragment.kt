/*
 * Shows bus lines in one of two lists and switches visibility between them. Route results from the
 * view model go to recyclerView through onLuXianResult. A single line returned by another screen
 * under request 1101 goes to searchBusLineRv and shows the search panel. Both lists share one
 * lazily created adapter.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianBusRes
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianRes
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentBusLineBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseFragment
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusLineViewModel
import app.adapter.listeners.OnItemClickCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastHelper
import windowutil.ActivityWindowUtil

class BusLineFragment : MYBaseFragment<FragmentBusLineBinding, BusLineViewModel>(), BusLineViewModel.BusLineAction {

    init {
        ArrayList<Any>()
        ArrayList<Any>()
    }

    /**
     * Koin builds the view model with the fragment's arguments as its parameter.
     */
    private val viewModel: BusLineViewModel by viewModel { parametersOf(arguments) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityWindowUtil.applyParentPadding(requireActivity())
        // The view model calls back into onLuXianResult and onLuXianError through action.
        viewModel.action = this
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request code 1101 is handled; the line is read from the
        // "intent_out_rt_bus" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
            if (data != null && data.extras != null) {
                // If the extra is missing, an all-null LuXianBusRes is used, so the list always
                // holds exactly one item.
                var luXianBusRes = data.getParcelableExtra<LuXianBusRes>("intent_out_rt_bus") ?: LuXianBusRes(null, null, null, null, null)
                var list: MutableList<LuXianBusRes> = ArrayList()
                list.add(luXianBusRes)
                // With one item always present, this shows the search panel and hides the main
                // list.
                if (list.size > 0) {
                    binding.searchBusLineLl.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.searchBusLineLl.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                showList(binding.searchBusLineRv, list)
            }
        }
    }

    var adapter: BusLineAdapter? = null
    fun showList(recyclerView: RecyclerView, list: List<LuXianBusRes>) {

        // The adapter is created on the first call and then reused. Its sourceList keeps the first
        // list it was given, while later calls replace items and attach it to whichever
        // RecyclerView is passed.
        if (adapter == null) {
            adapter = BusLineAdapter(this, recyclerView, list, viewModel)
        }
        adapter?.run {
            items = list
            recyclerView.adapter = this
            // submitList diffs against the previous list using ListHelper's simple item callback.
            submitList(list)
        }
    }

    /**
     * Binds each LuXianBusRes to the layout's viewModel variable in item_bus_line.
     */
    class BusLineAdapter(val busLineFragment: BusLineFragment, recyclerView: RecyclerView, list: List<LuXianBusRes>?, mViewModel: BusLineViewModel) : CommonAdapter<LuXianBusRes>(
        brId = BR.viewModel,
        diffCallback = ListHelper.getSimpleItemCallback(),
    ) {
        val viewModel = mViewModel

        var items: List<LuXianBusRes>? = null

        val sourceList = list

        override fun getItemClickCallback(): OnItemClickCallback<LuXianBusRes>? {
            // A new click callback wrapping this adapter is created on every call.
            return BusLineItemClickListener(this)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_bus_line
        }
    }

    override fun onLuXianResult(luXianRes: LuXianRes) {
        // This switches back from the search panel to the main list if the panel is showing.
        if (binding.recyclerView.visibility == View.GONE) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.searchBusLineLl.visibility = View.GONE
        }
        // The !! throws if returl_list is null.
        showList(binding.recyclerView, luXianRes.returl_list!!)
    }

    override fun onLuXianError(message: String) {
        ToastHelper.show(this, message)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
