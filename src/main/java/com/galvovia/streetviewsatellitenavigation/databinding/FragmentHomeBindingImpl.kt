/*
 * Keeps a home-screen layout in step with two view models and a fragment. Each setter or LiveData
 * change sets a bit in a dirty mask and schedules a rebind; executeBindings later reads and clears
 * that mask and refreshes only the views whose bits are set. Text views follow the HomeViewModel's
 * temperature, weather, start and end values and the AppViewModel's city, while the WebView's
 * visibility follows showMap. Seven small Function0 classes hold the SubwayFragment and handle
 * clicks: they launch station input or city selection, swap or clear the route ends, and run map
 * scripts in the fragment's WebView, escaping station names with escapeJsTemplate.
 */
package com.galvovia.streetviewsatellitenavigation.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.module.AppViewModel
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectActivity
import com.galvovia.streetviewsatellitenavigation.module.subway.HomeViewModel
import com.galvovia.streetviewsatellitenavigation.module.subway.ScriptResultCallback
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputActivity
import com.galvovia.streetviewsatellitenavigation.module.subway.SubwayFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import util.ViewVisibilityUtil

import com.galvovia.streetviewsatellitenavigation.module.subway.DebugLogger as LogUtil

import toast.ToastHelper

/*
 DataBinding 自动生成的 FragmentHomeBinding 实现类。
 用于将视图与数据绑定，并处理点击监听器。

 主要功能：
 - 绑定布局中的变量到 ViewModel 中的数据，实时更新 UI。
 - 处理点击事件，执行 SubwayFragment 中对应的逻辑。
*/
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(
    bindingComponent, root, 6,
    bindings[12] as LinearLayout,
    bindings[10] as QMUIRoundButton,
    bindings[1] as WebView
) {

    /**
     * Static lookup data handed to mapBindings by the secondary constructor; it is shared by every
     * instance of this binding.
     */
    companion object {
        /**
         * Null means the layout has no included sub-layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Lists views that mapBindings finds by their resource id rather than by a binding tag;
         * the value is the slot they get in the bindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Puts the ll_search_modules view into slot 12, the slot the primary constructor
            // passes to the superclass as a LinearLayout.
            sViewsWithIds.put(R.id.ll_search_modules, 12)
        }
    }

    // listeners
    private var mOnClickListenerClickBackToMapKotlinJvmFunctionsFunction0: Function0Impl5? = null
    /**
     * Click adapters are cached here on the first bind with a non-null fragment. Later rebinds
     * call setValue on the same objects instead of allocating new ones.
     */
    private var mOnClickListenerClickCityKotlinJvmFunctionsFunction0: Function0Impl4? = null
    private var mOnClickListenerClickClearKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickEndKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickReversalKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl6? = null
    private var mOnClickListenerClickStartKotlinJvmFunctionsFunction0: Function0Impl3? = null

    /**
     * Bit layout: 0x1 temperatureText, 0x2 showMap, 0x4 city, 0x8 end, 0x10 weatherText, 0x20
     * start, 0x40 appViewModel, 0x80 onClickListener, 0x100 viewModel, 0x200 full invalidation.
     * The init block overwrites the starting value through invalidateAll.
     */
    private var mDirtyFlags = -1L

    // views
    private val boundView0: RelativeLayout
    /**
     * These views come from fixed slots of the 13-entry bindings array. Slots 1, 10 and 12 are
     * given to the superclass instead.
     */
    private val boundView11: TextView
    private val boundView2: ImageView
    private val boundView3: TextView
    private val boundView4: TextView
    private val boundView5: LinearLayout
    private val boundView6: TextView
    private val boundView7: QMUIRoundButton
    private val boundView8: ImageView
    private val boundView9: QMUIRoundButton

    /**
     * Builds the bindings array by walking the root view; its 13 slots match the highest index
     * used, 12, plus one.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Runs after the primary constructor has cast slots 1, 10 and 12 for the superclass. It then
     * picks out the remaining bound views.
     */
    init {
        this.boundView0 = bindings[0] as RelativeLayout
        // Each view has its tag cleared once it has been located, so the mapping markers do not
        // stay on the views.
        this.boundView0.setTag(null)
        this.boundView11 = bindings[11] as TextView
        this.boundView11.setTag(null)
        this.boundView2 = bindings[2] as ImageView
        this.boundView2.setTag(null)
        this.boundView3 = bindings[3] as TextView
        this.boundView3.setTag(null)
        this.boundView4 = bindings[4] as TextView
        this.boundView4.setTag(null)
        this.boundView5 = bindings[5] as LinearLayout
        this.boundView5.setTag(null)
        this.boundView6 = bindings[6] as TextView
        this.boundView6.setTag(null)
        this.boundView7 = bindings[7] as QMUIRoundButton
        this.boundView7.setTag(null)
        this.boundView8 = bindings[8] as ImageView
        this.boundView8.setTag(null)
        this.boundView9 = bindings[9] as QMUIRoundButton
        this.boundView9.setTag(null)
        this.searchBtn.setTag(null)
        this.webView.setTag(null)
        setRootTag(root)
        // Forces a full first bind: bit 0x200 is part of every mask tested in executeBindings.
        invalidateAll()
    }

    /**
     * Replaces, rather than ORs, the mask with 0x200. Every branch in executeBindings also tests
     * 0x200, so one bit is enough to refresh every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a bit set by a LiveData change
     * that has not been bound yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a variable by its BR id. It returns false for any id this layout does not declare,
     * and the value is cast to the matching type first.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.appViewModel == variableId) {
            setAppViewModel(variable as AppViewModel?)
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener(variable as SubwayFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as HomeViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x40 so the next pass re-reads appViewModel.city. The rebind is only scheduled, so
     * several setter calls in a row are drawn in one pass.
     */
    override fun setAppViewModel(appViewModel: AppViewModel?) {
        this.mAppViewModel = appViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.appViewModel)
        super.requestRebind()
    }

    /**
     * Bit 0x80 makes the next pass rebuild all seven click adapters around the new fragment.
     */
    override fun setOnClickListener(onClickListener: SubwayFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Bit 0x100 covers all five HomeViewModel-backed reads, because each of their masks includes
     * 0x100.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * temperatureText, 1 showMap, 2 city, 3 end, 4 weatherText, 5 start. Any other slot returns
     * false.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelTemperatureText(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelShowMap(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeAppViewModelCity(`object` as MutableLiveData<String>?, fieldId)
            3 -> return onChangeViewModelEnd(`object` as MutableLiveData<String>?, fieldId)
            4 -> return onChangeViewModelWeatherText(`object` as MutableLiveData<String>?, fieldId)
            5 -> return onChangeViewModelStart(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-object change a LiveData reports, sets the dirty bit and returns
     * true. Any other fieldId leaves the mask untouched.
     */
    private fun onChangeViewModelTemperatureText(viewModelTemperatureText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowMap(viewModelShowMap: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeAppViewModelCity(appViewModelCity: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEnd(viewModelEnd: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWeatherText(viewModelWeatherText: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStart(viewModelStart: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Example: if only start changed, dirtyFlags is 0x20. The 0x33b block is entered, but inside
     * it only the 0x320 read runs, and only boundView7's text is set.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while views are
            // being updated then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val appViewModel: AppViewModel? = mAppViewModel
        val onClickListener: SubwayFragment? = mOnClickListener
        val viewModel: HomeViewModel? = mViewModel

        var appViewModelCityValue: String? = null
        // 0x244 is the city bit, the appViewModel bit and the full-invalidation bit.
        if ((dirtyFlags and 0x244L) != 0L) {
            // read appViewModel.city
            val appViewModelCity: LiveData<String>? = appViewModel?.city
            // Re-registering slot 2 moves the observer to the current LiveData, or drops it when
            // appViewModel or city is null.
            updateLiveDataRegistration(2, appViewModelCity)
            appViewModelCityValue = appViewModelCity?.value
        }

        var onClickEnd: Function0Impl? = null
        var onClickClear: Function0Impl1? = null
        var onClickReversal: Function0Impl2? = null
        var onClickStart: Function0Impl3? = null
        var onClickCity: Function0Impl4? = null
        var onClickBackToMap: Function0Impl5? = null
        var onClickSearch: Function0Impl6? = null
        // With a null fragment no adapter is built, so every click variable stays null and null is
        // what bindClick receives.
        if ((dirtyFlags and 0x280L) != 0L && onClickListener != null) {
            // Each adapter is reused if cached, and otherwise created and cached. setValue returns
            // the adapter itself because the fragment is non-null here.
            onClickEnd = (mOnClickListenerClickEndKotlinJvmFunctionsFunction0
                ?: Function0Impl().also { mOnClickListenerClickEndKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            onClickClear = (mOnClickListenerClickClearKotlinJvmFunctionsFunction0
                ?: Function0Impl1().also { mOnClickListenerClickClearKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            onClickReversal = (mOnClickListenerClickReversalKotlinJvmFunctionsFunction0
                ?: Function0Impl2().also { mOnClickListenerClickReversalKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            onClickStart = (mOnClickListenerClickStartKotlinJvmFunctionsFunction0
                ?: Function0Impl3().also { mOnClickListenerClickStartKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            onClickCity = (mOnClickListenerClickCityKotlinJvmFunctionsFunction0
                ?: Function0Impl4().also { mOnClickListenerClickCityKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            onClickBackToMap = (mOnClickListenerClickBackToMapKotlinJvmFunctionsFunction0
                ?: Function0Impl5().also { mOnClickListenerClickBackToMapKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            onClickSearch = (mOnClickListenerClickSearchKotlinJvmFunctionsFunction0
                ?: Function0Impl6().also { mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
        }

        var showMapViewModelBooleanValue = false
        var viewModelTemperatureTextGetValue: String? = null
        var viewModelEndGetValue: String? = null
        var viewModelWeatherTextGetValue: String? = null
        var viewModelStartGetValue: String? = null
        // 0x33b is the OR of the five HomeViewModel field bits, the viewModel bit and the
        // full-invalidation bit. It skips all five reads when none of them can have changed.
        if ((dirtyFlags and 0x33bL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                // read viewModel.temperatureText
                val viewModelTemperatureText: LiveData<String>? = viewModel?.temperatureText
                updateLiveDataRegistration(0, viewModelTemperatureText)
                viewModelTemperatureTextGetValue = viewModelTemperatureText?.value
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                // read viewModel.showMap
                val viewModelShowMap: LiveData<Boolean>? = viewModel?.showMap
                updateLiveDataRegistration(1, viewModelShowMap)
                // safeUnbox turns a null value, or a missing viewModel, into false.
                showMapViewModelBooleanValue = ViewDataBinding.safeUnbox(viewModelShowMap?.value)
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                // read viewModel.end
                val viewModelEnd: LiveData<String>? = viewModel?.end
                updateLiveDataRegistration(3, viewModelEnd)
                viewModelEndGetValue = viewModelEnd?.value
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                // read viewModel.weatherText
                val viewModelWeatherText: LiveData<String>? = viewModel?.weatherText
                updateLiveDataRegistration(4, viewModelWeatherText)
                viewModelWeatherTextGetValue = viewModelWeatherText?.value
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                // read viewModel.start
                val viewModelStart: LiveData<String>? = viewModel?.start
                updateLiveDataRegistration(5, viewModelStart)
                viewModelStartGetValue = viewModelStart?.value
            }
        }

        // batch bindings
        if ((dirtyFlags and 0x280L) != 0L) {
            // The seven click targets are rebound together whenever the fragment or the
            // full-invalidation bit is dirty.
            ViewVisibilityUtil.bindClick(this.boundView11, onClickClear)
            ViewVisibilityUtil.bindClick(this.boundView2, onClickBackToMap)
            ViewVisibilityUtil.bindClick(this.boundView5, onClickCity)
            ViewVisibilityUtil.bindClick(this.boundView7, onClickStart)
            ViewVisibilityUtil.bindClick(this.boundView8, onClickReversal)
            ViewVisibilityUtil.bindClick(this.boundView9, onClickEnd)
            ViewVisibilityUtil.bindClick(this.searchBtn, onClickSearch)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            // Each setText call is guarded by the same mask as its read, so a view is only touched
            // when its value was actually re-read.
            TextViewBindingAdapter.setText(this.boundView3, viewModelTemperatureTextGetValue)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView4, viewModelWeatherTextGetValue)
        }
        if ((dirtyFlags and 0x244L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView6, appViewModelCityValue)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView7, viewModelStartGetValue)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView9, viewModelEndGetValue)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            // Visibility comes from ViewVisibilityUtil.bindVisible with the unboxed showMap flag,
            // which is false when the value is missing.
            ViewVisibilityUtil.bindVisible(this.webView, showMapViewModelBooleanValue)
        }
    }

    // Listener Stub Implementations

    // 搜索：起点和终点都不为空时在网页中规划路线
    class Function0Impl6 : Function0<Unit> {
        /**
         * The fragment stored by setValue; invoke dereferences it with !!, so it depends on
         * setValue having stored a non-null fragment.
         */
        private var value: SubwayFragment? = null

        /**
         * Runs the route search only when start and end are both non-null and non-empty; otherwise
         * it does nothing. Blank strings set by the clear adapter are refused the same way.
         */
        override fun invoke() {
            val value = this.value!!
            if (value.viewModel.start.value != null) {
                val start = value.viewModel.start.value!!
                if (start.isNotEmpty() && value.viewModel.end.value != null) {
                    val end = value.viewModel.end.value!!
                    if (end.isNotEmpty()) {
                        // Both names go inside JS template literals. escapeJsTemplate escapes
                        // backslashes first, then backticks and dollar signs, so a name cannot end
                        // the literal or open an interpolation. For example, A`B becomes A\`B and
                        // St$1 becomes St\$1.
                        val script = "javascript:setDrct(`" + escapeJsTemplate(start) + "`,`" + escapeJsTemplate(end) + "`)"
                        LogUtil.debug("script = " + script)
                        value.getWebView().evaluateJavascript(script, ScriptResultCallback())
                        // showResult is set to true as soon as the script is handed to
                        // evaluateJavascript, without waiting for the callback.
                        value.viewModel.showResult.value = true
                    }
                }
            }
        }

        /**
         * Returns null for a null fragment, so that executeBindings binds no listener. Otherwise
         * it returns this adapter.
         */
        fun setValue(value: SubwayFragment?): Function0Impl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // 返回地图：清除网页中的路线结果
    class Function0Impl5 : Function0<Unit> {
        private var value: SubwayFragment? = null

        /**
         * Clears the route in the page and sets showResult back to false. This is the inverse of
         * the search adapter.
         */
        override fun invoke() {
            val value = this.value!!
            LogUtil.debug("script = javascript:clearResults()")
            value.getWebView().evaluateJavascript("javascript:clearResults()", ScriptResultCallback())
            // showResult changes right after the script is queued, regardless of what the page
            // returns.
            value.viewModel.showResult.value = false
        }

        fun setValue(value: SubwayFragment?): Function0Impl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // 选择城市
    class Function0Impl4 : Function0<Unit> {
        private var value: SubwayFragment? = null

        /**
         * Opens city selection using the fragment's activity. requireActivity throws if the
         * fragment is detached.
         */
        override fun invoke() {
            val value = this.value!!
            CitySelectActivity.start(value.requireActivity())
        }

        fun setValue(value: SubwayFragment?): Function0Impl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // 输入起点站
    class Function0Impl3 : Function0<Unit> {
        private var value: SubwayFragment? = null

        /**
         * Station input opens only when showMap is exactly true; a false or null value shows a
         * toast instead.
         */
        override fun invoke() {
            val value = this.value!!
            if (value.viewModel.showMap.value == true) {
                val activity = value.requireActivity()
                val launcher = value.inputStationLauncher
                val intent = Intent(activity, StationInputActivity::class.java)
                // The type extra 1 marks the start station; the end-station adapter sends 2
                // through the same launcher.
                intent.putExtra("type", 1)
                launcher.launch(intent)
            } else {
                // Shows the fragment's toast message in place of opening the input screen.
                ToastHelper.show(value, "\u672a\u83b7\u53d6\u5230\u5b9a\u4f4d\uff0c\u65e0\u6cd5\u641c\u7d22")
            }
        }

        fun setValue(value: SubwayFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // 交换起点和终点
    class Function0Impl2 : Function0<Unit> {
        private var value: SubwayFragment? = null

        /**
         * Swaps start and end. A null start becomes an empty end, but a null end is copied into
         * start as null. For example, start null and end B gives start B and end empty.
         */
        override fun invoke() {
            val model = this.value!!.viewModel
            val start = model.start
            val oldStart = start.value
            val end = model.end
            // oldStart is captured before this write, so the original start survives the swap.
            start.value = end.value
            end.value = oldStart ?: ""
        }

        fun setValue(value: SubwayFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // 清空起点和终点
    class Function0Impl1 : Function0<Unit> {
        private var value: SubwayFragment? = null

        /**
         * Both ends are set to empty strings rather than null. The search adapter still refuses
         * them through its isNotEmpty checks.
         */
        override fun invoke() {
            val value = this.value!!
            value.viewModel.start.value = ""
            value.viewModel.end.value = ""
        }

        fun setValue(value: SubwayFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // 输入终点站
    class Function0Impl : Function0<Unit> {
        private var value: SubwayFragment? = null

        /**
         * Works like the start-station adapter, including the showMap check and the toast.
         */
        override fun invoke() {
            val value = this.value!!
            if (value.viewModel.showMap.value == true) {
                val activity = value.requireActivity()
                val launcher = value.inputStationLauncher
                val intent = Intent(activity, StationInputActivity::class.java)
                // Type 2 tells StationInputActivity this launch is for the end station.
                intent.putExtra("type", 2)
                launcher.launch(intent)
            } else {
                ToastHelper.show(value, "\u672a\u83b7\u53d6\u5230\u5b9a\u4f4d\uff0c\u65e0\u6cd5\u641c\u7d22")
            }
        }

        fun setValue(value: SubwayFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }
}

// 转义 JS 模板字符串中的特殊字符，避免站名破坏脚本
private fun escapeJsTemplate(text: String): String =
    text.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$")
