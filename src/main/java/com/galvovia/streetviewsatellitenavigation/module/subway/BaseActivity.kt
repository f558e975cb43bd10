/*
 * Base activity that sets up its own status bar and then runs a fixed setup sequence for
 * subclasses. onCreate paints the status bar with the white colour resource and asks for dark
 * status-bar text. Once the content exists, onContentCreated attaches the binding to this
 * lifecycle and then calls bindViews, observeData and init, which runs initAdapters, loadData and
 * setupListeners in that order. The binding and view model are each built lazily on first access.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * Returning false means the base class's default status bar is not used, so the colours below
     * apply.
     */
    final override fun useDefaultStatusBar(): Boolean {
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the white colour resource, so the transparent branch below runs only if that
        // resource resolves to transparent.
        val statusBarColor = this.getColor(com.kwad.sdk.R.color.white)
        // 沉浸式状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (statusBarColor == Color.TRANSPARENT) {
            // Lets content draw behind a transparent status bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The flag is ORed into the existing value so any layout flags set above are kept.
        window.statusBarColor = statusBarColor
        // 状态栏使用深色文字
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    final override fun onContentCreated(savedInstanceState: Bundle?) {
        // Set before any subclass hook runs, so LiveData bound in layouts can update the views.
        getBinding().setLifecycleOwner(this)
        bindViews()
        observeData()
        init()
    }

    //创建了一个懒加载的 getBinding 函数
    fun getBinding(): VB { return bindingLazy.value }
    /**
     * obtainBinding runs once, on the first getBinding call.
     */
    private val bindingLazy = lazy { obtainBinding() }

    //创建了一个懒加载的 getViewModel 函数
    fun getViewModel(): VM { return viewModelLazy.value as VM }
    /**
     * The result is cast unchecked to VM in getViewModel, so createViewModel must return a VM.
     */
    private val viewModelLazy = lazy { createViewModel() }

    /**
     * Runs after bindViews and observeData, so observers exist before loadData sets values.
     */
    fun init() {
        initAdapters()
        loadData()
        setupListeners()
    }

    /**
     * 绑定视图
     */
    abstract fun bindViews()
    /**
     * 初始化适配器
     */
    abstract fun initAdapters()

    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 设置监听器
     */
    abstract fun setupListeners()

    /**
     * 观察数据
     */
    abstract fun observeData()

    /**
     * Closes this screen without setting a result.
     */
    open fun clickBack(view: View) {
        finish()
    }
}
