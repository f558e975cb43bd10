/*
 * Binds an AddressFragment page to the address layout. Setting the page marks a dirty bit and
 * requests a rebind, and executeBindings later reads the page and attaches click listeners to a
 * TextView and a round frame layout. Dirty state lives in mDirtyFlags, guarded by synchronized
 * blocks, with bit 0x1 for the page and 0x2 for a full invalidate. Two small listener classes hold
 * the page and forward clicks to it, and one instance of each is cached and reused across rebinds.
 * The view at index 3, found by the rl_title id, is handed to the base binding as a RecyclerView.
 */
package com.galvovia.streetviewsatellitenavigation.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import o6.ClickBindingAdapter
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.module.home.SearchResultFragment

class FragmentAddressBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBinding(bindingComponent, root, 0   ,bindings[3] as androidx.recyclerview.widget.RecyclerView) {
    /**
     * Starts with every bit set. Readers and writers touch it only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout
    private val mboundView1: android.widget.TextView
    private val mboundView2: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
    /**
     * Each cached listener is created on the first bind with a page, then reused and re-pointed
     * through setValue.
     */
    private var mPageAddAddressAndroidViewViewOnClickListener: com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl.OnClickListenerImpl? =
        null
    private var mPageOnClickBackAndroidViewViewOnClickListener: com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl.OnClickListenerImpl1? =
        null

    /**
     * Maps four views. Indexes 0 to 2 are untagged layout views, and index 3 comes from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared after capture, and invalidateAll at the end schedules the first bind.
     */
    init {
        mboundView0 = bindings[0] as android.widget.LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as android.widget.TextView
        mboundView1.tag = null
        mboundView2 = bindings[2] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending page bit is folded into this one
            // full-rebind bit.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only BR.page is accepted. Any other id returns false so the caller knows it was not set.
        if (BR.page == variableId) {
            setPage(variable as com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Marks the page bit. executeBindings runs later, not inside this call.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing here is observed, so field changes never trigger a rebind.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so a setPage during binding sets fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var PageAddAddressAndroidViewViewOnClickListener: com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl.OnClickListenerImpl? =
            null
        var pageOnClickBackAndroidViewViewOnClickListener: com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl.OnClickListenerImpl1? =
            null
        val page = mPage
        // 0x3 covers both the page bit and the invalidate bit, so either one rebuilds the
        // listeners.
        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null page both listeners stay null, and null is passed to the click adapter
            // for both views.
            if (page != null) {
                // read page::addAddress
                run {
                    val pageOnClickListenerImpl = mPageAddAddressAndroidViewViewOnClickListener
                    // Reuses the cached instance when present. setValue returns it, or null if the
                    // page were null.
                    PageAddAddressAndroidViewViewOnClickListener = (pageOnClickListenerImpl ?: OnClickListenerImpl().also {
                            mPageAddAddressAndroidViewViewOnClickListener = it
                        }).setValue(page)
                }
                // read page::onClickBack
                run {
                    val pageOnClickListenerImpl1 = mPageOnClickBackAndroidViewViewOnClickListener
                    pageOnClickBackAndroidViewViewOnClickListener = (pageOnClickListenerImpl1 ?: OnClickListenerImpl1().also {
                            mPageOnClickBackAndroidViewViewOnClickListener = it
                        }).setValue(page)
                }
            }
        }
        // mboundView1 gets the back action, and mboundView2 gets the add-address action.
        if ((dirtyFlags and 0x3L) != 0L) {
            ClickBindingAdapter.setOnClickListener(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClickListener(this.mboundView2, PageAddAddressAndroidViewViewOnClickListener)
        }
    }

    class OnClickListenerImpl : android.view.View.OnClickListener {
        private var value: com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment? =
            null

        override fun onClick(arg0: android.view.View) {
            // opens the search result page for the current location
            val page = value!!
            // Requires the view model's currentLocation to be non-null at click time, and the page
            // must have been set.
            val bean: LocationBean = page.viewModel.currentLocation!!
            SearchResultFragment.start(page, bean, "", 2)
        }

        /**
         * Returning null for a null page lets executeBindings pass no listener instead of one
         * holding nothing.
         */
        fun setValue(value: com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment?): com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : android.view.View.OnClickListener {
        private var value: com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment? =
            null

        override fun onClick(arg0: android.view.View) {
            // Forwards the click to the page's finishPage.
            value!!.finishPage()
        }

        fun setValue(value: com.galvovia.streetviewsatellitenavigation.module.address.AddressFragment?): com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl.OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // Gives the rl_title view index 3 in the bindings array, which the constructor passes
            // to the base class as the RecyclerView.
            sViewsWithIds.put(R.id.rl_title, 3)
        }
    }
}
