/*
 * Requests an interstitial for the "inter_main_change_tab" placement on every tab switch, whatever
 * the tab id.
 */
package com.galvovia.streetviewsatellitenavigation.module.home_tab

import android.widget.TabHost

import com.galvovia.streetviewsatellitenavigation.data.constant.AdLoader

class MainTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    /**
     * tabId is the tab tag, "0" to "3", as set in MainActivity.
     */
    override fun onTabChanged(tabId: String?) {
        when (tabId) {
            MainActivity.defaultTab.toString() -> {
            }

            "1" -> {
            }

            "2" -> {
            }
        }

        // 广告
        AdLoader.showInterstitial(activity, "inter_main_change_tab")

    }

}
