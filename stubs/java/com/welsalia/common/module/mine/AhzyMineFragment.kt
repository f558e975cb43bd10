// Stand-in for the maker's mine page: inflates layout fragment_mine through data binding and fills the version label.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseFragment

open class AhzyMineFragment : BaseFragment<ViewDataBinding>() {

    /** The page's view model. */
    open fun t(): AhzyMineViewModel? = null

    /** The label that shows the app version. */
    open fun v(): TextView? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val layout = resources.getIdentifier("fragment_mine", "layout", requireContext().packageName)
        mViewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        return mViewBinding.root
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) = p(view, savedInstanceState)

    open fun p(view: View, savedInstanceState: Bundle?) {
        t()?.let { v()?.text = "V" + it.versionName }
    }
}
