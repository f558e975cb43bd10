/*
 * Base fragment that fills its binding and view model fields while the view is created and then
 * runs a fixed setup order once the view exists. createView calls the superclass and then fills
 * both fields. onViewCreated attaches the binding to the fragment, applies immersive and dark-mode
 * window settings to the host activity, and calls initView, observeData, setupAdapters, loadData
 * and setupListeners.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import windowutil.ActivityWindowUtil

/**
 * 简化版Fragment基类
 *
 * 使用方式：
 * 只需继承此类并实现相应的抽象方法即可
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * 绑定的ViewBinding对象
     */
    lateinit var binding: VB

    /**
     * 绑定的ViewModel对象
     */
    lateinit var viewModel: VM

    /**
     * Returning false means the base class's default status bar is not used.
     */
    final override fun useDefaultStatusBar(): Boolean {
        return false
    }

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view =  super.createView(inflater, container)
        // The !! throws if either obtain call returns null. Both lateinit fields throw if read
        // before createView has run.
        viewModel = obtainViewModel()!!
        binding = obtainBinding()!!
        return view
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must run after createView, because binding is read on the next line.
        super.onViewCreated(view, savedInstanceState)
        binding.setLifecycleOwner(this)
        // These calls change the host activity's window, so they affect the whole screen and not
        // just this fragment.
        ActivityWindowUtil.applyImmersive(requireActivity())
        ActivityWindowUtil.applyDarkMode(requireActivity())
        // 初始化视图
        initView()
        
        // 观察ViewModel数据
        observeData()
        
        //初始化AndroidAdapter代码
        setupAdapters()
        
        //加载数据的真正初始化
        loadData()
        
        //条目事件等事件写在这里
        setupListeners()
    }


    /**
     * 设置视图
     */
    abstract fun initView()

    /**
     * 观察ViewModel数据
     */
    abstract fun observeData()

    /**
     * 设置适配器
     */
    abstract fun setupAdapters()

    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 设置监听器
     */
    abstract fun setupListeners()
}
