/*
 * Sets up the mine screen on AhzyMineFragment: p() runs the base setup, binds FragmentMineBinding
 * to this fragment and its Koin-supplied MineViewModel, and applies the shared window styling. It
 * then blocks screenshots when the ad config says so, and loads the "native_mine" native ad into
 * the binding's nativeAdView.
 */
package com.galvovia.streetviewsatellitenavigation.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdConfigUtil
import com.galvovia.streetviewsatellitenavigation.data.constant.AdLoader
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentMineBinding

import windowutil.ActivityWindowUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    val viewModel by viewModel<MineViewModel>()

    override fun t() = viewModel

    /**
     * Returns a new, unattached TextView built on the fragment's context.
     */
    override fun v(): TextView = TextView(requireContext())

    @SuppressLint("SetTextI18n")
    override fun p(view: View, savedInstanceState: Bundle?) {
        super.p(view, savedInstanceState)

        //必不可少的绑定
        mViewBinding.also {
            (it as FragmentMineBinding).lifecycleOwner = this
            // The cast on the line above smart-casts it, so page and viewModel are set on
            // FragmentMineBinding; any other binding type makes that cast throw
            // ClassCastException.
            it.page = this
            it.viewModel = viewModel
        }

        ActivityWindowUtil.initWindowStyle(requireActivity())
        ActivityWindowUtil.initWindowAppearance(requireActivity())

        if (AdConfigUtil.shouldBlockScreenCapture()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        AdLoader.loadNativeAd(requireActivity(), "native_mine", (mViewBinding as FragmentMineBinding).nativeAdView)
    }

}
