/*
 * List-fragment counterpart of the base fragment. It turns off lazy load, does window styling and
 * screen-capture blocking in setupView, and keeps its EventBus registration until onDestroy.
 */
package com.galvovia.streetviewsatellitenavigation.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.util.AdConfigUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import windowutil.ActivityWindowUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    var tipDialog: QMUITipDialog? = null

    override fun isLazyLoad(): Boolean {
        return false
    }

    /**
     * Final, so subclass view setup goes in setupView.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        ActivityWindowUtil.initWindowStyle(requireActivity())
        ActivityWindowUtil.initWindowAppearance(activity)
        // Flags are set on the host activity's window, so they stay after this fragment is gone.
        if (AdConfigUtil.shouldBlockScreenCapture()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Stays registered until onDestroy, so a recreated view finds it registered already.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Final here, so subclasses cannot add their own onDestroy; unregistering always follows the
     * base cleanup.
     */
    final override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: String?) {

    }

}
