/*
 * Base fragment that styles the host activity's window and blocks screen capture when the ad
 * config says so. It registers on the default EventBus from setupView until onDestroy, and can
 * show one loading tip dialog.
 */
package com.galvovia.streetviewsatellitenavigation.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdConfigUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import windowutil.ActivityWindowUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {


    var tipDialog: QMUITipDialog? = null
    /**
     * Replaces tipDialog with a new dialog on each call, so dismissTip reaches only the newest
     * one.
     */
    fun showTip(msg: String) {
        tipDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg)
            .create().apply {
                show()
            }
    }

    fun dismissTip() {
        // Does nothing when no tip was shown or it is already hidden.
        tipDialog?.apply {
            if (isShowing)
                dismiss()
        }
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    /**
     * Final, so subclasses put their view work in setupView instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        ActivityWindowUtil.initWindowStyle(requireActivity())
        ActivityWindowUtil.initWindowAppearance(activity)
        if (AdConfigUtil.shouldBlockScreenCapture()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Stays registered until onDestroy, after the view itself is gone, so a recreated view
        // finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: String?) {

    }

}
