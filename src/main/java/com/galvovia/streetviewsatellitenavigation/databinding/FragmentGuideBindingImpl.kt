/*
 * Binds a guide screen layout to a GuideFragment (the page) and a GuideViewModel, showing six
 * LiveData values (three route-line visibility flags, start and end address text, and a location
 * type) and wiring click listeners that call back into the fragment. Setters, LiveData change
 * callbacks and invalidateAll only OR bits into the shared mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose
 * inputs changed. Listener objects are created once, cached in fields and re-pointed at the
 * current page on each page rebind. The values the handlers write into the view model, such as
 * locationType and the addresses, return through the LiveData observers and update the views.
 */
package com.galvovia.streetviewsatellitenavigation.databinding

import android.content.Intent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment
import com.galvovia.streetviewsatellitenavigation.module.guide.RouteNaviActivity
import com.galvovia.streetviewsatellitenavigation.module.guide.viewModel.GuideViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.amap.api.maps.MapView
import colorbinding.ColorBindingAdapter
import util.ViewVisibilityUtil
import o6.ClickBindingAdapter

/**
 * The indices into os follow the order mapBindings fills it: 0 to 11 are bound views found through
 * their binding tags, and 12 to 21 are the id-only views listed in sViewsWithIds. The 6 passed up
 * is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
 */
class FragmentGuideBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : FragmentGuideBinding(
    bindingComponent,
    root,
    6,
    os[12] as ImageView,
    os[5] as QMUIRoundLinearLayout,
    os[13] as ImageView,
    os[6] as QMUIRoundLinearLayout,
    os[14] as ImageView,
    os[7] as QMUIRoundLinearLayout,
    os[15] as MapView,
    os[8] as QMUIRoundLinearLayout,
    os[17] as TextView,
    os[16] as TextView,
    os[10] as QMUIRoundLinearLayout,
    os[21] as TextView,
    os[20] as TextView,
    os[9] as QMUIRoundLinearLayout,
    os[19] as TextView,
    os[18] as TextView
) {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null;
        /**
         * Maps each id-only view to its slot in the array that mapBindings returns, so a new entry
         * needs both a free index and a matching cast in the superclass constructor call.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_guide1,12);
            put(R.id.iv_guide2,13);
            put(R.id.iv_guide3,14);
            put(R.id.map_view,15);
            put(R.id.route_line_one_time,16);
            put(R.id.route_line_one_distance,17);
            put(R.id.route_line_two_time,18);
            put(R.id.route_line_two_distance,19);
            put(R.id.route_line_three_time,20);
            put(R.id.route_line_three_distance,21);
        }
    }
    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for the page, 0x80 for the view model
     * and 0x100 for a full rebind. The initial -1 sets every bit until invalidateAll in init
     * replaces it with 0x100.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Bound views that have no id in sViewsWithIds and so no field on the superclass; they are
     * assigned from os in init.
     */
    private val mboundView0: LinearLayout;
    private val mboundView1: ImageView;
    private val mboundView11: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
    private val mboundView2: TextView;
    private val mboundView3: TextView;
    private val mboundView4: ImageView;
    /**
     * Cached listener instances; each is allocated on the first page rebind and then reused, with
     * only its target fragment swapped through setValue.
     */
    private var mPageStartGuideAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickRouteAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageChangePointAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickRouteTypeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    /**
     * Storing the page marks bit 0x40, which feeds the 0x140 check that rebuilds every click
     * listener in executeBindings.
     */
    override fun setPage(page: GuideFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which is part of every LiveData mask (0x181 to 0x1A0), so a new view model
     * makes all six LiveData slots re-register and re-read.
     */
    override fun setViewModel(viewModel: GuideViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }
    /**
     * Any set bit, including the initial -1 or the 0x100 from invalidateAll, counts as pending
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Assigns rather than ORs, dropping any earlier bits; 0x100 alone is enough because every mask
     * tested in executeBindings contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, so slot 0 is
     * isShowLineOne and slot 5 is locationType. Returning true lets the base class schedule a
     * rebind; unknown slots return false and cause no update.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                return onChangeViewModelIsShowLineOne(observable as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelStartAddress(observable as MutableLiveData<String?>, fieldId)
            }
            2 -> {
                return onChangeViewModelEndAddress(observable as MutableLiveData<String?>, fieldId)
            }
            3 -> {
                return onChangeViewModelIsShowLineThree(observable as MutableLiveData<Boolean?>, fieldId)
            }
            4 -> {
                return onChangeViewModelIsShowLineTwo(observable as MutableLiveData<Boolean?>, fieldId)
            }
            5 -> {
                return onChangeViewModelLocationType(observable as MutableLiveData<Int?>, fieldId)
            }
            else -> false
        }
    }

    /**
     * Each onChange method treats only fieldId 0 as a change and marks its own bit (0x1 here);
     * other field ids return false and leave the flags alone.
     */
    private fun onChangeViewModelIsShowLineOne(
        ViewModelIsShowLineOne: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelStartAddress(
        ViewModelStartAddress: MutableLiveData<String?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelEndAddress(
        ViewModelEndAddress: MutableLiveData<String?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsShowLineThree(
        ViewModelIsShowLineThree: MutableLiveData<Boolean?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsShowLineTwo(
        ViewModelIsShowLineTwo: MutableLiveData<Boolean?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelLocationType(
        ViewModelLocationType: MutableLiveData<Int?>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    /**
     * Lets generic code set variables by BR id; ids other than page and viewModel are refused with
     * false so the caller knows this layout does not use them.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            BR.page == variableId -> {
                setPage((variable as GuideFragment?))
                return true
            }
            BR.viewModel == variableId -> {
                setViewModel((variable as GuideViewModel?))
                return true
            }
            else -> return false
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving during this pass sets
     * fresh bits and gets its own later rebind instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this){
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        val isShowLineOne: LiveData<*>?;
        val startAddress: LiveData<*>?;
        val endAddress: LiveData<*>?;
        val isShowLineThree: LiveData<*>?;
        val isShowLineTwo: LiveData<*>?;
        var safeUnboxIsShowLineOne = false;
        var safeUnboxSelectedIndex0 = false;
        var safeUnboxSelectedIndex = false;
        var viewModelStartAddressGet: String? = null;
        var safeUnboxIsShowLineThree = false;
        var ivGuide1AndroidViewViewColor: Int = 0;
        var ivGuide3AndroidViewViewColor: Int = 0;
        var ivGuide2AndroidViewViewColor: Int = 0;
        var viewModelEndAddressGet: String? = null;
        var safeUnboxSelectedIndex1: kotlin.Boolean = false;
        var safeUnboxIsShowLineTwo = false;
        val locationType: LiveData<*>?;

        var pageStartGuideAndroidViewViewOnClickListener: OnClickListenerImpl? = null;
        var pageOnClickRouteAndroidViewViewOnClickListener1: OnClickListenerImpl1? = null;
        var pageChangePointAndroidViewViewOnClickListener: OnClickListenerImpl2? = null;
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null;
        var pageOnClickRouteTypeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null;

        // 0x140 is page or full rebind. When page is null this block does nothing, so all five
        // listener locals stay null and the adapters below receive null listeners.
        if ((dirtyFlags and 0x140L) != 0L) {
            when {
                page != null -> {
                    pageStartGuideAndroidViewViewOnClickListener =
                        (this).mPageStartGuideAndroidViewViewOnClickListener
                    if (pageStartGuideAndroidViewViewOnClickListener == null) {
                        pageStartGuideAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mPageStartGuideAndroidViewViewOnClickListener =
                            pageStartGuideAndroidViewViewOnClickListener
                    }

                    // setValue returns the same instance when given a non-null page; the cached
                    // field keeps the instance either way for later rebinds.
                    pageStartGuideAndroidViewViewOnClickListener =
                        pageStartGuideAndroidViewViewOnClickListener.setValue(page)
                    pageOnClickRouteAndroidViewViewOnClickListener1 =
                        (this).mPageOnClickRouteAndroidViewViewOnClickListener;
                    if (pageOnClickRouteAndroidViewViewOnClickListener1 == null) {
                        pageOnClickRouteAndroidViewViewOnClickListener1 =
                            OnClickListenerImpl1();
                        mPageOnClickRouteAndroidViewViewOnClickListener =
                            pageOnClickRouteAndroidViewViewOnClickListener1;
                    }
                    pageOnClickRouteAndroidViewViewOnClickListener1 =
                        pageOnClickRouteAndroidViewViewOnClickListener1.setValue(
                            page
                        );
                    pageChangePointAndroidViewViewOnClickListener =
                        mPageChangePointAndroidViewViewOnClickListener;
                    if (pageChangePointAndroidViewViewOnClickListener == null) {
                        pageChangePointAndroidViewViewOnClickListener =
                            OnClickListenerImpl2();
                        mPageChangePointAndroidViewViewOnClickListener =
                            pageChangePointAndroidViewViewOnClickListener;
                    }
                    pageChangePointAndroidViewViewOnClickListener =
                        pageChangePointAndroidViewViewOnClickListener.setValue(
                            page
                        );
                    pageOnClickBackAndroidViewViewOnClickListener =
                        mPageOnClickBackAndroidViewViewOnClickListener;
                    if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                        pageOnClickBackAndroidViewViewOnClickListener =
                            OnClickListenerImpl3();
                        mPageOnClickBackAndroidViewViewOnClickListener =
                            pageOnClickBackAndroidViewViewOnClickListener;
                    }
                    pageOnClickBackAndroidViewViewOnClickListener =
                        pageOnClickBackAndroidViewViewOnClickListener.setValue(
                            page
                        );
                    pageOnClickRouteTypeAndroidViewViewOnClickListener =
                        mPageOnClickRouteTypeAndroidViewViewOnClickListener;
                    if (pageOnClickRouteTypeAndroidViewViewOnClickListener == null) {
                        pageOnClickRouteTypeAndroidViewViewOnClickListener =
                            OnClickListenerImpl4();
                        mPageOnClickRouteTypeAndroidViewViewOnClickListener =
                            pageOnClickRouteTypeAndroidViewViewOnClickListener;
                    }
                    pageOnClickRouteTypeAndroidViewViewOnClickListener =
                        pageOnClickRouteTypeAndroidViewViewOnClickListener.setValue(
                            page
                        );
                }
            }
        }
        // 0x1BF is every bit except the page bit 0x40, so a page change alone skips all LiveData
        // work.
        if ((dirtyFlags and 0x1BFL) != 0L) {
            // Each slot block runs on its own bit, the view model bit 0x80 or the full-rebind bit
            // 0x100; for example flags 0x2 run only the startAddress block.
            if ((dirtyFlags and 0x181L) != 0L) {
                if (viewModel != null) {
                    isShowLineOne = viewModel.isShowLineOne;
                } else {
                    isShowLineOne = null;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when the view model is null, so later changes reach onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, isShowLineOne)

                // safeUnbox turns a null LiveData or null value into false, so a missing flag
                // hides route line one.
                safeUnboxIsShowLineOne = ViewDataBinding.safeUnbox(
                    isShowLineOne?.value as Boolean?
                )
            };
            if ((dirtyFlags and 0x182L) != 0L) {
                if (viewModel != null) {
                    startAddress = viewModel.startAddress;
                } else {
                    startAddress = null;
                }
                updateLiveDataRegistration(1, startAddress);

                // A null view model or unset value yields null text for the start address view.
                viewModelStartAddressGet = startAddress?.value as String?
            };
            if ((dirtyFlags and 0x184L) != 0L) {
                if (viewModel != null) {
                    endAddress = viewModel.endAddress;
                } else {
                    endAddress = null;
                };

                updateLiveDataRegistration(2, endAddress);

                viewModelEndAddressGet = endAddress?.value as String?
            };
            if ((dirtyFlags and 0x188L) != 0L) {
                if (viewModel != null) {
                    isShowLineThree = viewModel.isShowLineThree;
                } else {
                    isShowLineThree = null;
                }
                updateLiveDataRegistration(3, isShowLineThree);

                safeUnboxIsShowLineThree = ViewDataBinding.safeUnbox(
                    isShowLineThree?.value as Boolean?
                )
            };
            if ((dirtyFlags and 0x190L) != 0L) {
                if (viewModel != null) {
                    isShowLineTwo = viewModel.isShowLineTwo;
                } else {
                    isShowLineTwo = null;
                }
                updateLiveDataRegistration(4, isShowLineTwo);

                safeUnboxIsShowLineTwo = ViewDataBinding.safeUnbox(
                    isShowLineTwo?.value as Boolean?
                )
            };
            if ((dirtyFlags and 0x1A0L) != 0L) {
                if (viewModel != null) {
                    locationType = viewModel.locationType;
                } else {
                    locationType = null;
                }
                updateLiveDataRegistration(5, locationType);


                // A null view model or null value unboxes to 0, so the first guide layout is then
                // treated as selected.
                val safeUnboxLocationType0 = ViewDataBinding.safeUnbox(
                    locationType?.value as Int?
                )

                // The selected route type gets the highlighted background
                safeUnboxSelectedIndex1 = safeUnboxLocationType0 == 2
                safeUnboxSelectedIndex = safeUnboxLocationType0 == 1
                safeUnboxSelectedIndex0 = safeUnboxLocationType0 == 0

                // These bits change only the local copy of the flags, recording which branch each
                // selection check took.
                if ((dirtyFlags and 0x1A0L) != 0L) {
                    if(safeUnboxSelectedIndex1) {
                        dirtyFlags = dirtyFlags or 0x4000L;
                    }else {
                        dirtyFlags = dirtyFlags or 0x2000L;
                    }

                }
                if ((dirtyFlags and 0x1A0L) != 0L) {
                    if(safeUnboxSelectedIndex) {
                        dirtyFlags = dirtyFlags or 0x400L;
                    }else {
                        dirtyFlags = dirtyFlags or 0x200L;
                    }

                }
                if ((dirtyFlags and 0x1A0L) != 0L) {
                    if(safeUnboxSelectedIndex0) {
                        dirtyFlags = dirtyFlags or 0x1000L;
                    }else {
                        dirtyFlags = dirtyFlags or 0x800L;
                    }

                }


                // Worked example: locationType 1 makes only safeUnboxSelectedIndex true, so
                // ivGuide2 gets the highlight colour and ivGuide1 and ivGuide3 get the default
                // one. A value outside 0 to 2 leaves all three at the default.
                ivGuide3AndroidViewViewColor =  if(safeUnboxSelectedIndex1)Color.parseColor("#EAEEFE") else Color.parseColor("#F4F6FA");
                ivGuide2AndroidViewViewColor =  if(safeUnboxSelectedIndex)Color.parseColor("#EAEEFE") else Color.parseColor("#F4F6FA");
                ivGuide1AndroidViewViewColor = if(safeUnboxSelectedIndex0)Color.parseColor("#EAEEFE") else Color.parseColor("#F4F6FA");
            };
        }

        // 0x1A0 lies inside 0x1BF, so whenever this runs the three colours were computed above in
        // the same pass.
        if ((dirtyFlags and 0x1A0L) != 0L) {
            ColorBindingAdapter.setBackgroundColor(ivGuide1Layout, ivGuide1AndroidViewViewColor);
            ColorBindingAdapter.setBackgroundColor(ivGuide2Layout, ivGuide2AndroidViewViewColor);
            ColorBindingAdapter.setBackgroundColor(ivGuide3Layout, ivGuide3AndroidViewViewColor);
        }
        // All three guide layouts share one route-type listener and all three route lines share
        // one route listener; each handler tells the source apart by view id.
        if ((dirtyFlags and 0x140L) != 0L) {
            ClickBindingAdapter.setOnClickListener(ivGuide1Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener);
            ClickBindingAdapter.setOnClickListener(ivGuide2Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener);
            ClickBindingAdapter.setOnClickListener(ivGuide3Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener);
            ClickBindingAdapter.setOnClickListener(mboundView1, pageOnClickBackAndroidViewViewOnClickListener);
            ClickBindingAdapter.setOnClickListener(mboundView11, pageStartGuideAndroidViewViewOnClickListener);
            ClickBindingAdapter.setOnClickListener(mboundView4, pageChangePointAndroidViewViewOnClickListener);
            ClickBindingAdapter.setOnClickListener(routeLineOne, pageOnClickRouteAndroidViewViewOnClickListener1);
            ClickBindingAdapter.setOnClickListener(routeLineThree, pageOnClickRouteAndroidViewViewOnClickListener1);
            ClickBindingAdapter.setOnClickListener(routeLineTwo, pageOnClickRouteAndroidViewViewOnClickListener1);
        }
        // Guarded by the same mask as the read of viewModelStartAddressGet, so the text set here
        // is never the unread null default.
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelStartAddressGet);
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelEndAddressGet);
        }
        // Visibility follows the unboxed flag; a null or false value hides the line through
        // ViewVisibilityUtil.
        if ((dirtyFlags and 0x181L) != 0L) {
            ViewVisibilityUtil.setVisible(routeLineOne, safeUnboxIsShowLineOne);
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            ViewVisibilityUtil.setVisible(routeLineThree, safeUnboxIsShowLineThree);
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            ViewVisibilityUtil.setVisible(routeLineTwo, safeUnboxIsShowLineTwo);
        }
    }
    /**
     * Click handler for the three guide layouts; it writes the chosen location type, swaps the
     * three icons and asks the fragment for new routes.
     */
    class OnClickListenerImpl4: View.OnClickListener{
        private var value: GuideFragment? = null
        /**
         * Returns null for a null page so the binding then installs no listener; onClick needs a
         * non-null page set beforehand or the !! throws.
         */
        fun setValue(value: GuideFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        /**
         * Worked example: a click on iv_guide2_layout stores 1 in locationType, shows the selected
         * bike icon and unselected car and walk icons, and the LiveData change at slot 5 then
         * moves the highlight colour to ivGuide2Layout.
         */
        override fun onClick(arg0: View) {
            val value = this.value!!;
            val navIconId = arg0.id;
            when(navIconId){
                R.id.iv_guide1_layout ->  {
                    value.viewModel.locationType.value = 0
                    value.binding.ivGuide1.setImageResource(R.drawable.ic_select_car)
                    value.binding.ivGuide2.setImageResource(R.drawable.ic_unselect_bike)
                    value.binding.ivGuide3.setImageResource(R.drawable.ic_unselect_walk)
                }
                R.id.iv_guide2_layout ->  {
                    value.viewModel.locationType.value = 1
                    value.binding.ivGuide1.setImageResource(R.drawable.ic_unselect_car)
                    value.binding.ivGuide2.setImageResource(R.drawable.ic_select_bike)
                    value.binding.ivGuide3.setImageResource(R.drawable.ic_unselect_walk)
                }
                R.id.iv_guide3_layout ->  {
                    value.viewModel.locationType.value = 2
                    value.binding.ivGuide1.setImageResource(R.drawable.ic_unselect_car)
                    value.binding.ivGuide2.setImageResource(R.drawable.ic_unselect_bike)
                    value.binding.ivGuide3.setImageResource(R.drawable.ic_select_walk)
                }
                else -> {

                }
            }
            // Runs for every click, including ids that match no branch, so existing overlays are
            // always cleared before a new route calculation.
            value.clearRouteOverlays()
            value.calculateRoute()
        }
    }
    /**
     * Back button handler; it only forwards the click to the fragment's goBack.
     */
    class OnClickListenerImpl3 : View.OnClickListener{
        private var value: GuideFragment? = null
        fun setValue(value: GuideFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!;
            value.goBack()
        }
    }
    /**
     * Handler that swaps start and end points and recalculates the route.
     */
    class OnClickListenerImpl2: View.OnClickListener{
        private var value: GuideFragment? = null
        fun setValue(value: GuideFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!;
            // Requires showContent to hold a non-null value and addressBean to be set, since both
            // are read with !!.
            value.viewModel.showContent.value = !value.viewModel.showContent.value!!
            // When showContent turns false, the start is the fixed label string and the end is the
            // saved address; when it turns true the two are reversed. Both values come back
            // through LiveData slots 1 and 2 into the two address text views.
            if (!value.viewModel.showContent.value!!){
                value.viewModel.startAddress.value = "我的位置"
                value.viewModel.endAddress.value = value.viewModel.addressBean!!.address
            }else {
                value.viewModel.startAddress.value = value.viewModel.addressBean!!.address
                value.viewModel.endAddress.value = "我的位置"
            }
            value.clearRouteOverlays()
            value.calculateRoute()
        }
    }
    /**
     * Shared handler for the three route lines; it turns the clicked view's id into one true flag
     * for updateRouteSelection.
     */
    class OnClickListenerImpl1: View.OnClickListener{
        private var value: GuideFragment? = null
        fun setValue(value: GuideFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        override fun onClick(arg0: View) {
            val value = this.value!!;

            val navIconId = arg0.id;
            // The argument order is line one, line two, line three, which is why route_line_three
            // passes true last and route_line_two passes it in the middle.
            when(navIconId){
                R.id.route_line_one ->  {
                    value.updateRouteSelection(true,false,false)

                }
                R.id.route_line_three ->  {
                    value.updateRouteSelection(false,false,true)

                }
                R.id.route_line_two ->  {
                    value.updateRouteSelection(false,true,false)

                }
                else -> {
                }
            }
        }
    }


    /**
     * Start-guide handler that hands the chosen route to navigation and opens RouteNaviActivity.
     */
    class OnClickListenerImpl : View.OnClickListener{
        private var value: GuideFragment? = null
        fun setValue(value: GuideFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
        override fun onClick(arg0: View) {
            val value = this.value!!;
            // A selectedRouteId of -1 means no route is chosen, and the click then does nothing.
            if (value.selectedRouteId!= -1){
                value.aMapNavi.selectRouteId(value.selectedRouteId)
                val intent = Intent(value.requireContext(), RouteNaviActivity::class.java)
                // The location type is passed as an Int extra and read with !!, so locationType
                // must hold a value by the time guidance starts.
                intent.putExtra("locationType", value.viewModel.locationType.value!!)
                value.startActivity(intent)
            }

        }
    }
    /**
     * Public entry point: mapBindings walks the root and collects 22 views, tagged ones at 0 to 11
     * and id-only ones at their sViewsWithIds indices, then hands the array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    /**
     * Clears the binding tags that mapBindings used to find each bound view, so the views carry no
     * leftover tag.
     */
    init {
        this.ivGuide1Layout.setTag(null);
        this.ivGuide2Layout.setTag(null);
        this.ivGuide3Layout.setTag(null);
        mboundView0 = os[0] as LinearLayout;
        mboundView0.setTag(null);
        mboundView1 = os[1] as ImageView;
        mboundView1.setTag(null);
        mboundView11 = os[11] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
        mboundView11.setTag(null);
        mboundView2 = os[2] as TextView;
        mboundView2.setTag(null);
        mboundView3 = os[3] as TextView;
        mboundView3.setTag(null);
        mboundView4 = os[4] as ImageView;
        mboundView4.setTag(null);
        this.routeLineOne.setTag(null);
        this.routeLineThree.setTag(null);
        this.routeLineTwo.setTag(null);
        // Stores this binding on the root view so the data binding library can retrieve it from
        // that view later.
        setRootTag(root);
        
        // Marks a full rebind so the first executeBindings fills every view and registers all six
        // LiveData slots.
        invalidateAll();
    }
    
}
