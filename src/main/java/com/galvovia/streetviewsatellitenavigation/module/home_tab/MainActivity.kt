/*
 * Sets up the main screen. It may block screen capture, then applies the window style and seeds
 * the place table on first launch. It then builds a four-tab host whose fragments, titles and
 * icons are matched by position. Each tab is tagged with its index as a string, and tab changes go
 * through the helper's listener. An interstitial is requested at the end of every setup.
 */
package com.galvovia.streetviewsatellitenavigation.module.home_tab

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.AdConfigUtil
import com.galvovia.streetviewsatellitenavigation.data.constant.AdLoader
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentMainBinding
import com.galvovia.streetviewsatellitenavigation.module.home.HomePageFragment
import com.galvovia.streetviewsatellitenavigation.module.mine.MineFragment
import com.galvovia.streetviewsatellitenavigation.module.subway.SubwayFragment
import com.galvovia.streetviewsatellitenavigation.module.tools.ToolsPageFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import f5.AddressItem
import prefs.SharedPrefsUtil
import windowutil.ActivityWindowUtil

class MainActivity : AhzyMainActivity<FragmentMainBinding>() {

    companion object {
        const val defaultTab = 0 // 首页
    }

    /**
     * Stays null until the first tab setup finishes, which keeps the tab loop from running twice
     * on this instance.
     */
    private var tabHelper: MainTabHelper? = null

    private val mainViewModel by viewModel<MainViewModel>()

    override fun provideViewModel(): BaseViewModel = mainViewModel

    override fun setupMainScreen(savedInstanceState: Bundle?) {
        if (AdConfigUtil.shouldBlockScreenCapture()) {
            // 禁止截屏
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        ActivityWindowUtil.initWindowStyle(this)
        // 绑定生命周期
        binding.lifecycleOwner = this
        // 初始化数据
        if (SharedPrefsUtil.getBoolean(this, "is_first_open", true)) {
            // The flag is written before the inserts are launched, so later starts skip seeding
            // even if the launched work does not complete.
            SharedPrefsUtil.putValue(this, "is_first_open", false).commit()
            //初始化数据
            mainViewModel.launchOnUI {
                // Seeds two rows that differ only in their final argument, 1 then 2.
                mainViewModel.placeDao.insert(AddressItem("",0.0, 0.0, 1))
                mainViewModel.placeDao.insert(AddressItem("",0.0, 0.0, 2))
            }
        }

        // 配置 tab
        if (tabHelper == null) {
            val helper = MainTabHelper(binding.tabhost, supportFragmentManager, this)
            val tabHost = helper.mTabHost
            tabHost.setup(tabHost.context, helper.fragmentManager)
            // This order fixes each tab's position and tag, and the index used into the helper's
            // title and icon arrays, so it must match those arrays.
            val fragments = arrayOf(
                HomePageFragment::class.java,
                SubwayFragment::class.java,
                ToolsPageFragment::class.java,
                MineFragment::class.java
            )
            for (index in fragments.indices) {
                val titleIds = helper.tabTitleIds
                val iconIds = helper.tabSelectedIconIds
                var view: View? = null
                // When both arrays are present, the last branch overwrites the earlier views; the
                // single-array views survive only when the other array is null.
                if (titleIds != null) {
                    view = helper.createTabView(titleIds[index], null)
                }
                if (iconIds != null) {
                    view = helper.createTabView(null, iconIds[index])
                }
                if (titleIds != null && iconIds != null) {
                    view = helper.createTabView(titleIds[index], iconIds[index])
                }
                // Tags run "0" to "3"; for example, the subway tab gets "1".
                val spec = tabHost.newTabSpec(index.toString()).setIndicator(view)
                spec.setContent(StableFragmentTabHost.EmptyTabFactory(tabHost.mContext))
                val tag = spec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, fragments[index])
                // If the host is already attached, a fragment restored under this tag is recorded
                // in the TabInfo and, unless already detached, is detached with its arguments
                // cleared.
                if (tabHost.mAttached) {
                    // 分离已恢复的 Fragment
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // The TabInfo enters mTabs before addTab, pairing the tag with its fragment class.
                tabHost.mTabs!!.add(tabInfo)
                tabHost.addTab(spec)
            }
            tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            tabHost.setOnTabChangedListener(helper.tabChangeListener)
            val current = helper.currentIndex
            tabHost.currentTab = current
            // With no normal-state icons, the current tab is tinted via its selected icon;
            // otherwise its icon is switched to the selected one.
            if (helper.tabNormalIconIds.isNullOrEmpty()) {
                if (!helper.tabSelectedIconIds.isNullOrEmpty()) {
                    helper.updateTabTint(current, true)
                }
            } else {
                helper.updateTabIcon(current, true)
            }
            helper.onTabChangeListener = MainTabChangeListener(this)
            tabHelper = helper
        }
        // 广告
        AdLoader.showInterstitial(this, "inter_entry_main")
    }
}
