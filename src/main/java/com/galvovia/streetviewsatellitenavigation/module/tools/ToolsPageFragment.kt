/*
 * Shows a two-column grid of tool tiles and opens a measuring screen for the tapped tile.
 * ToolsViewModel, provided by Koin, is handed to the base class, and refresh() fills the page
 * adapter. Each tap is mapped by its position to a fragment that is started through IntentStarter.
 * A native ad is loaded only when both ad checks pass; otherwise its view is hidden.
 */
package com.galvovia.streetviewsatellitenavigation.module.tools

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.CommonSdk
import com.welsalia.common.util.AdConfigUtil
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.ToolsBean
import com.galvovia.streetviewsatellitenavigation.data.constant.AdLoader
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentToolsPageBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListFragment
import com.shem.ceju.module.measure.angle.AngleMeasureFragment
import com.shem.ceju.module.measure.decibel.DecibelMeasureFragment
import com.shem.ceju.module.measure.flashlight.FlashLightFragment
import com.shem.ceju.module.measure.level.LevelMeasureFragment
import com.shem.ceju.module.measure.light.LightSensorFragment
import com.shem.ceju.module.measure.ruler.RulerMeasureFragment
import message.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.Subscribe as EventSubscriber

class ToolsPageFragment : MYBaseListFragment<FragmentToolsPageBinding, ToolsViewModel, ToolsBean>() {

    /**
     * This is one lazy instance: createViewModel returns it and setupView refreshes it, so both
     * work on the same list state.
     */
    private val viewModelLazy = viewModel<ToolsViewModel>()

    /**
     * Each tile inflates item_tools. createAdapter returns this same adapter to the base class.
     */
    override val adapter = createPageAdapter<ToolsBean>(R.layout.item_tools)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        mViewBinding
            .apply {
                this.lifecycleOwner = this@ToolsPageFragment
            }

        // Calls ToolsViewModel.loadData. Because loadMoreType is NONE, this single refresh
        // delivers the whole fixed list.
        viewModelLazy.value.refresh()

        // Both checks must pass: the app is not purchased and ads are not disabled for this
        // context. If either fails, the view is set to GONE so it takes no space.
        if (!AdConfigUtil.isPurchase() && !CommonSdk.isAdDisabled(requireContext())) {
            mViewBinding
                .nativeAdView.visibility = View.VISIBLE
            AdLoader.loadNativeAd(
                requireActivity(),
                "native_tools", mViewBinding.nativeAdView
            )
        } else {
            mViewBinding.nativeAdView.visibility = View.GONE
        }
    }

    override fun onItemClick(itemView: View, view: View, item: ToolsBean, position: Int) {
        // Positions follow the order of entries in ToolsViewModel.loadData, so 0 is the ruler and
        // 5 is the decibel meter. Any other position does nothing. Reordering that list without
        // changing this mapping opens the wrong screen.
        when (position) {
            0 -> {
                IntentStarter(requireActivity()).startFragment(RulerMeasureFragment::class.java)
            }
            1 -> {
                IntentStarter(requireActivity()).startFragment(LightSensorFragment::class.java)
            }
            2 -> {
                IntentStarter(requireActivity()).startFragment(FlashLightFragment::class.java)
            }
            3 -> {
                IntentStarter(requireActivity()).startFragment(AngleMeasureFragment::class.java)
            }
            4 -> {
                IntentStarter(requireActivity()).startFragment(LevelMeasureFragment::class.java)
            }
            5 -> {
                IntentStarter(requireActivity()).startFragment(DecibelMeasureFragment::class.java)
            }
        }
    }

    /**
     * Receives MessageEvent on the main thread but takes no action.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {}

    override fun createViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun createAdapter(): CommonAdapter<ToolsBean> {
        return adapter
    }

    /**
     * With two columns, the six tools fill three rows.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override val loadMoreType: LoadMoreType get() {
        return LoadMoreType.NONE
    }
}
