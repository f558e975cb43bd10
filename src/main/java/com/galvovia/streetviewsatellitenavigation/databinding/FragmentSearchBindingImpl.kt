/*
 * Connects the search screen layout to a SearchFragment: the constructor looks up the layout's
 * views, and executeBindings gives the back icon, the typed-keyword button and eight text labels
 * their click handlers. setPage or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under a lock and, when either bit is set, points
 * three cached listener objects at the current page. On click those listeners go back, search the
 * typed keyword, or search the text of the tapped label; both search paths open
 * SearchResultFragment and then add the keyword to the page's search history.
 */
package com.galvovia.streetviewsatellitenavigation.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.anythink.nativead.api.ATNativeAdView
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.module.home.SearchFragment
import com.galvovia.streetviewsatellitenavigation.module.home.SearchHistoryHandler
import com.galvovia.streetviewsatellitenavigation.module.home.SearchResultFragment
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import toast.ToastHelper
import o6.ClickBindingAdapter

class FragmentSearchBindingImpl : FragmentSearchBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to the slots after the tagged views: mapBindings puts the keyword field
         * at index 11, the float layout at 12, the two linear layouts at 13 and 14 and the native
         * ad view at 15.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 11)
            put(R.id.flay_keyword, 12)
            put(R.id.llay_history, 13)
            put(R.id.llay_my_fav, 14)
            put(R.id.nativeAdLayout, 15)
        }
    }

    /**
     * Each listener is created on the first bind with a page and then reused; later rebinds only
     * swap the page it points at and pass the same object to the views again.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOpenSearchAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageStarSearchAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Bit 0x1 marks a new page and bit 0x2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView

    /**
     * mapBindings fills a 16-slot array (indices 0 to 15) from the root's tagged views and the id
     * table, then hands it to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 16, sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[11] as EditText,
        bindings[12] as QMUIFloatLayout,
        bindings[13] as LinearLayout,
        bindings[14] as LinearLayout,
        bindings[15] as ATNativeAdView
    ) {
        // Indices 0 to 10 are the tagged views; each tag is cleared once the view has been found
        // and cast.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView10 = bindings[10] as TextView
        mboundView10.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as TextView
        mboundView9.tag = null

        setRootTag(root)
        // Schedules a first full bind; while no page is set, that bind hands a null listener to
        // all ten clickable views.
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the 0x2 bit alone is enough, since executeBindings tests
            // both bits together.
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
            BR.page -> setPage(variable as SearchFragment?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The page is stored before the 0x1 bit is set, so the requested rebind reads the new page;
     * setting null makes the next bind give every view a null listener.
     */
    override fun setPage(Page: SearchFragment?) {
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
        // Copying and clearing the flags inside one lock means a setPage that arrives during the
        // bind sets a fresh bit and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangObjectPageClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? =
            null
        var pageStarSearch: OnClickListenerImpl1? = null
        var javaLangObjectPageOpenSearch: OnClickListenerImpl2? = null
        var Page: SearchFragment? = mPage

        // 0x3 covers both the page bit and the invalidate bit; e.g. after setPage on a bound
        // screen the flags are 0x1, and 0x1 and 0x3 is 1, so the listeners are refreshed.
        if ((dirtyFlags and 0x3L) != 0L) {

            // With a null page the three locals stay null, and the views below receive null.
            if (Page != null) {
                // read Page::onClickBack
                if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    mPageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                // For a non-null page, setValue returns the cached listener itself, now pointing
                // at Page.
                javaLangObjectPageClickBackAndroidViewViewOnClickListener =
                    mPageOnClickBackAndroidViewViewOnClickListener!!.setValue(Page)
                // read Page::starSearch
                if (mPageStarSearchAndroidViewViewOnClickListener == null) {
                    mPageStarSearchAndroidViewViewOnClickListener = OnClickListenerImpl1()
                }
                pageStarSearch = mPageStarSearchAndroidViewViewOnClickListener!!.setValue(Page)
                // read Page::openSearch
                if (mPageOpenSearchAndroidViewViewOnClickListener == null) {
                    mPageOpenSearchAndroidViewViewOnClickListener = OnClickListenerImpl2()
                }
                javaLangObjectPageOpenSearch =
                    mPageOpenSearchAndroidViewViewOnClickListener!!.setValue(Page)
            }
        }
        // batch finished
        if ((dirtyFlags and 0x3L) != 0L) {
            // mboundView1 gets the back handler and mboundView2 the typed-keyword search;
            // mboundView3 to mboundView10 share one openSearch listener that searches the text of
            // whichever view was tapped.
            ClickBindingAdapter.setOnClick(mboundView1, javaLangObjectPageClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(mboundView10, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView2, pageStarSearch)
            ClickBindingAdapter.setOnClick(mboundView3, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView4, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView5, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView6, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView7, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView8, javaLangObjectPageOpenSearch)
            ClickBindingAdapter.setOnClick(mboundView9, javaLangObjectPageOpenSearch)
        }
    }
    // Listener Stub Implementations

    class OnClickListenerImpl : android.view.View.OnClickListener {

        /**
         * Only executeBindings calls setValue, and only with a non-null page, so this holds the
         * page from the most recent bind.
         */
        private var value: SearchFragment? = null

        override fun onClick(arg0: View) {
            value!!.goBack()
        }

        fun setValue(value: SearchFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page lets the caller pass null straight to the view rather
            // than a listener with no page.
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : android.view.View.OnClickListener {

        private var value: SearchFragment? = null

        override fun onClick(arg0: View) {
            val value = this.value!!
            // The keyword is read from the page's own binding at click time, not captured during
            // the bind.
            val keyword = value.getBinding().etKeyword.text.toString()
            // An empty field takes the else branch: e.g. with an empty string there is no search
            // and no history entry, only a toast.
            if (!TextUtils.isEmpty(keyword)) {
                // The view model's location must be non-null here, or the assertion throws before
                // the result screen opens.
                val location: LocationBean = value.getViewModel().location!!
                // Opens the result screen first, then records the keyword in history through a
                // SearchHistoryHandler built from the page.
                SearchResultFragment.Launcher.start(value, location, keyword, 0)
                value.getViewModel().addSearchHistory(SearchHistoryHandler(value, keyword))
            } else {
                // Shows a fixed toast message from the page when there is no keyword.
                ToastHelper.show(value, "\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57")
            }
        }

        fun setValue(value: SearchFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : android.view.View.OnClickListener {

        private var value: SearchFragment? = null

        override fun onClick(arg0: View) {
            val value = this.value!!
            // The cast holds because every view given this listener, mboundView3 to mboundView10,
            // is a TextView; unlike the typed search, the label text is used without an emptiness
            // check.
            val textView = arg0 as TextView
            val location: LocationBean = value.getViewModel().location!!
            SearchResultFragment.Launcher.start(value, location, textView.text.toString(), 0)
            // Reads the text again for the history entry; it is the same string just passed to the
            // result screen.
            val keyword = textView.text.toString()
            value.getViewModel().addSearchHistory(SearchHistoryHandler(value, keyword))
        }

        fun setValue(value: SearchFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
