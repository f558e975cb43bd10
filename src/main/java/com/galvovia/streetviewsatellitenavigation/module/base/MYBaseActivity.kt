/*
 * Base activity that styles the window and blocks screen capture when the ad config says so. It
 * asks for two back presses within two seconds to leave.
 */
package com.galvovia.streetviewsatellitenavigation.module.base

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdConfigUtil
import toast.ToastHelper
import windowutil.ActivityWindowUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : com.welsalia.base.arch.BaseVMActivity<VB, VM>() {
    /**
     * Zero at first, so the first press always toasts.
     */
    var lastBackPressTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityWindowUtil.initWindowStyle(this)
        ActivityWindowUtil.initWindowAppearance(this)

        if (AdConfigUtil.shouldBlockScreenCapture()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at t and then one at t+1500 exits. A second press at t+2000 is not
        // under 2000, so it toasts again and restarts the timing.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTime
            ToastHelper.showToast(this, "再点击一次返回桌面")
        }
    }
}
