/*
 * Connects the search results layout to a SearchResultFragment, giving the back icon and the
 * search button their click handlers. setPage and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears those bits under a lock, then points two cached
 * listeners at the current page and passes them to the views, or passes null when there is no
 * page. The search handler copies the typed text into the page's keyword, then either shows a
 * toast for an empty field or runs the page's search within the city of the view model's location.
 */
package com.galvovia.streetviewsatellitenavigation.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.module.home.SearchResultFragment
import toast.ToastHelper
import o6.ClickBindingAdapter

class FragmentSearchResultBindingImpl : FragmentSearchResultBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * mapBindings puts the keyword field at index 3 and the recycler view at index 4, after
         * the three tagged views.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 3)
            put(R.id.rv_data, 4)
        }
    }

    /**
     * Bit 0x1 means a new page and bit 0x2 a full invalidation; -1 sets every bit, so a bind is
     * pending from construction on.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private var mPageOnSearchClickAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    /**
     * mapBindings fills a 5-slot array from the root's tagged views and the id table before the
     * private constructor splits it up.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 5, sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[3] as EditText,
        bindings[4] as RecyclerView
    ) {
        // Indices 0 to 2 are the tagged views; each tag is cleared once the view has been found
        // and cast.
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null

        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since executeBindings treats either bit as a reason to
            // rebind everything.
            mDirtyFlags = 0x2.toLong()
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> setPage(variable as SearchResultFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: SearchResultFragment?) {
        // The page is stored before the bit is set, so the rebind requested below sees it.
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing the flags in one lock keeps a concurrent setPage from being lost;
        // its bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangObjectPageOnSearchClick: OnClickListenerImpl? =
            null
        var javaLangObjectPageOnClickBack: OnClickListenerImpl1? = null
        var Page: SearchResultFragment? = mPage

        // e.g. flags 0x2 from invalidateAll give 0x2 and 0x3 = 2, which is non-zero, so both
        // listeners are refreshed.
        if ((dirtyFlags and 0x3L) != 0L) {

            // A null page leaves both locals null, so both views receive null below.
            if (Page != null) {
                // read Page::onSearchClick
                if (mPageOnSearchClickAndroidViewViewOnClickListener == null) {
                    mPageOnSearchClickAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                javaLangObjectPageOnSearchClick =
                    mPageOnSearchClickAndroidViewViewOnClickListener!!.setValue(Page)
                // read Page::onClickBack
                if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl1()
                }
                javaLangObjectPageOnClickBack =
                    mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(Page)
            }
        }
        // batch finished
        if ((dirtyFlags and 0x3L) != 0L) {
            // mboundView1 gets the back handler and mboundView2 the search handler.
            ClickBindingAdapter.setOnClick(mboundView1, javaLangObjectPageOnClickBack)
            ClickBindingAdapter.setOnClick(mboundView2, javaLangObjectPageOnSearchClick)
        }
    }
    // Listener Stub Implementations

    class OnClickListenerImpl : android.view.View.OnClickListener {

        private var value: SearchResultFragment? = null

        override fun onClick(arg0: View) {
            val value = this.value!!
            // The keyword is written to the page before the check, so an empty field still
            // replaces any earlier keyword with an empty string.
            value.keyword = value.getBinding().etKeyword.text.toString()
            if (TextUtils.isEmpty(value.keyword)) {
                // Shows a fixed toast message from the page when the field is empty, without
                // searching.
                ToastHelper.show(value, "\u8bf7\u8f93\u5165\u641c\u7d22\u5730\u5740")
            } else {
                val keyword = value.keyword
                // The view model's location must be non-null or the assertion throws; its cityName
                // limits the search for the keyword.
                val bean: LocationBean = value.getViewModel().location!!
                value.search(keyword, bean.cityName)
            }
        }

        fun setValue(value: SearchResultFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page lets the view receive null rather than a listener
            // with no page.
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : android.view.View.OnClickListener {

        private var value: SearchResultFragment? = null

        override fun onClick(arg0: View) {
            // Only executeBindings sets this value, and only with a non-null page, so the click
            // goes to the most recently bound page.
            value!!.goBack()
        }

        fun setValue(value: SearchResultFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
