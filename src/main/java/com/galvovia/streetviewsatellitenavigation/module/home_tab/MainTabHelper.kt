/*
 * Supplies the main tab bar's selected color, normal and selected icons, and titles to
 * BaseTabHelper, with one entry per tab.
 */
package com.galvovia.streetviewsatellitenavigation.module.home_tab

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentManager

import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.galvovia.streetviewsatellitenavigation.R
import tab.BaseTabHelper

class MainTabHelper(
    host: StableFragmentTabHost, fm: FragmentManager, context: Context
) : BaseTabHelper(host, fm, context) {

    override val selectedTabColor = Color.parseColor("#FFDCFB8A")

    /**
     * All three arrays are indexed by tab position in MainActivity's fragment order (home, subway,
     * tools, mine). Each needs four entries, or the tab loop indexes past its end.
     */
    override val tabNormalIconIds = arrayOf(
        R.drawable.tab_nav_nal, R.drawable.tab_subway_nal, R.drawable.tab_suit_nal, R.drawable.tab_mine_nal
    )
    override val tabSelectedIconIds = arrayOf(
        R.drawable.tab_nav_sel, R.drawable.tab_subway_sel, R.drawable.tab_suit_sel, R.drawable.tab_mine_sel
    )
    override val tabTitleIds = arrayOf(
        R.string.tab_nav, R.string.tab_subway, R.string.tab_suit, R.string.tab_mine
    )

}
