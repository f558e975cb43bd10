/*
 * Robolectric tests for the mine and VIP pages and the HeadBar. The mine page must open
 * VipFragment in the fragment container. The VIP page must list price offers, answer an unpaid
 * re-check and block screen capture when its config switch is on. The station input screen's
 * HeadBar must show its title and close the screen on back.
 */
package com.galvovia.streetviewsatellitenavigation

import android.view.WindowManager
import android.widget.TextView
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentVipBinding
import com.galvovia.streetviewsatellitenavigation.module.mine.MineFragment
import com.galvovia.streetviewsatellitenavigation.module.mine.vip.VipFragment
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputActivity
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.util.AdConfigUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Clears the screenshot_disabled switch so a value set in one test does not reach the next.
     */
    @After fun reset() = AdConfigUtil.setConfig("screenshot_disabled", null)

    // J19: the mine page shows, and its VIP row opens VipFragment in the fragment host
    @Test fun minePageOpensVip() {
        val (c, f) = launchFragment(MineFragment::class.java)
        assertTrue("开通VIP会员" in texts(f.requireView()))
        // Clicks the touchable TextView whose text is the VIP entry.
        f.requireView().touchables.first { (it as? TextView)?.text == "开通VIP会员" }.performClick()
        val next = nextStarted(c.get())!!
        assertEquals(FragmentContainerActivity::class.java.name, next.component!!.className)
        // The container learns which fragment to show through EXTRA_FRAGMENT_CLASS.
        assertEquals(VipFragment::class.java.name, next.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS))
    }

    // J20: the VIP page lists offers; a re-check answers unpaid; the capture block follows its switch
    @Test fun vipRecheckAnswersUnpaid() {
        // Set before launch so the page already sees the switch on when it opens.
        AdConfigUtil.setConfig("screenshot_disabled", "true")
        val (c, f) = launchFragment(VipFragment::class.java)
        val b = f.mViewBinding as FragmentVipBinding
        assertTrue(b.priceRecyclerView.adapter!!.itemCount > 0)
        // Re-checking with no purchase gives the "未开通会员" toast and leaves isPurchase false.
        b.reCheckVip.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "未开通会员" }
        assertFalse(AdConfigUtil.isPurchase())
        // With the switch on, the window carries FLAG_SECURE.
        assertTrue(c.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    // J21: the HeadBar shows its layout title and its back closes the screen
    @Test fun headBarTitleAndBack() {
        (RuntimeEnvironment.getApplication() as MyApplication).appViewModel.city.value = "北京市"
        val a = Robolectric.buildActivity(StationInputActivity::class.java).setup().get()
        val bar = a.getBinding().headBar
        // The title comes from the layout.
        assertEquals("选择站点", bar.binding.tvTitle.text.toString())
        assertFalse(a.isFinishing)
        // Back finishes the activity.
        bar.binding.flBack.performClick()
        assertTrue(a.isFinishing)
    }
}
