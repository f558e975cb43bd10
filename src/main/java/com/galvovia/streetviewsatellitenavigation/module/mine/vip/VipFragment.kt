/*
 * Configures the VIP screen on AhzyVipFragment. The overrides give the base class the fragment_vip
 * layout id, the BR.viewModel variable id, and the recheck label, price list and protocol views
 * taken from FragmentVipBinding. p() runs the base setup first, then applies window styling, binds
 * this fragment and its Koin VipViewModel, and sets FLAG_SECURE when the ad config blocks screen
 * capture.
 */
package com.galvovia.streetviewsatellitenavigation.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AdConfigUtil
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentVipBinding

import windowutil.ActivityWindowUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment() {

    val viewModel by viewModel<VipViewModel>()

    override fun t() = viewModel
    override fun z(): Int? = R.layout.fragment_vip
    override fun y(): Int? = BR.viewModel
    /**
     * Each view getter casts mViewBinding, so it can only be called after the binding has been
     * created.
     */
    override fun B(): TextView {
        return (mViewBinding as FragmentVipBinding).reCheckVip
    }

    override fun C(): RecyclerView? {
        return (mViewBinding as FragmentVipBinding).priceRecyclerView
    }

    override fun A(): TextView {
        return (mViewBinding as FragmentVipBinding).protocol
    }

    override fun o(): Boolean = false

    override fun p(view: View, savedInstanceState: Bundle?) {
        super.p(view, savedInstanceState)

        ActivityWindowUtil.initWindowStyle(requireActivity())
        ActivityWindowUtil.initWindowAppearance(requireActivity())

        val binding = mViewBinding as FragmentVipBinding

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        n_3?.o("")

        // The flag is set on the host activity's window, not on the fragment, and nothing in this
        // class clears it.
        if (AdConfigUtil.shouldBlockScreenCapture()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

}
