/*
 * Search screen that renders the keyword history into a float layout and hosts a native ad slot.
 * Setup puts a fallback coordinate into a location that is zero on both axes. It then clears the
 * layout and has the view model load history through a HistoryListRenderer tied to this fragment
 * and layout. Each HistoryChangedEvent, delivered on the main thread, repeats that
 * clear-and-reload.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.common.util.AdConfigUtil
import com.galvovia.streetviewsatellitenavigation.data.constant.AdLoader
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentSearchBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseFragment
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.SearchViewModel
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import event.HistoryChangedEvent
import entity.SearchHistoryRecord
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>() {

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    private val mViewModel: SearchViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = mViewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HistoryChangedEvent) {
        val floatLayout: QMUIFloatLayout = mViewBinding.flayKeyword
        // Clearing first keeps a reload from leaving the previous history views beside the new
        // ones.
        floatLayout.removeAllViews()
        mViewModel.loadHistory(HistoryListRenderer(this@SearchFragment, floatLayout))
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // Fall back to a default position when no location is known
        if (mViewModel.locationBean!!.lat == 0.0 && mViewModel.locationBean!!.lng == 0.0) {
            // Both coordinates are written into the view model's locationBean itself, so later
            // readers see the fallback; the !! throws if locationBean is null.
            mViewModel.locationBean!!.lat = 39.909187
            mViewModel.locationBean!!.lng = 116.39745
        }

        val floatLayout: QMUIFloatLayout = mViewBinding.flayKeyword
        floatLayout.removeAllViews()
        mViewModel.loadHistory(HistoryListRenderer(this@SearchFragment, floatLayout))

        // The ad-hidden flag hides the favourites and history sections together.
        if (AdConfigUtil.isAdHidden()) {
            mViewBinding.llayMyFav.visibility = View.GONE
            mViewBinding.llayHistory.visibility = View.GONE
        } else {
            mViewBinding.llayMyFav.visibility = View.VISIBLE
            mViewBinding.llayHistory.visibility = View.VISIBLE
        }

        AdLoader.load(requireActivity(), "native_search_location", mViewBinding.nativeAdLayout)
    }

    // Returns true when no history record holds this keyword yet
    fun isNewKeyword(keyword: String, records: List<SearchHistoryRecord>): Boolean {
        return records.none { it.keyword == keyword }
    }

}
