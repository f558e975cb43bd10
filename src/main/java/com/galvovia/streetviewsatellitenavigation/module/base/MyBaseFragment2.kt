/*
 * Base fragment that loads eagerly rather than lazily, and that applies the host activity's parent
 * padding and hides its navigation bar when setting up its view.
 */
package com.galvovia.streetviewsatellitenavigation.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import windowutil.ActivityWindowUtil

abstract class MyBaseFragment2<VB : ViewBinding> : BaseFragment<VB>() {

    override fun getIsLazyLoad(): Boolean = false

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        ActivityWindowUtil.applyParentPadding(requireActivity())
        ActivityWindowUtil.hideNavigationBar(this.activity)
    }
}
