/*
 * Robolectric tests for the route guide. GuideFragment is opened with an AddressBean holding a
 * destination and the current position, calculates routes through the AMapNavi singleton and shows
 * up to three route cards. Expected card texts are built from that singleton's naviPaths with
 * RouteFormatter, so the page is compared against the same paths it drew. Other tests cover
 * switching travel mode, starting and stopping RouteNaviActivity, reopening and rebuilding the
 * guide, and a route that cannot be calculated.
 */
package com.galvovia.streetviewsatellitenavigation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.amap.api.navi.AMapNavi
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment
import com.galvovia.streetviewsatellitenavigation.module.guide.RouteFormatter
import com.galvovia.streetviewsatellitenavigation.module.guide.RouteNaviActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /**
     * Fetched on each use, so every read sees the shared AMapNavi instance that the page works
     * with.
     */
    private val navi get() = AMapNavi.getInstance(RuntimeEnvironment.getApplication())

    /**
     * The last two numbers are the current position; the two before them are the destination,
     * which the failed-route test sets to zero.
     */
    private fun open() = launchFragment(
        GuideFragment::class.java,
        bundleOf("addressBean" to AddressBean("天坛公园", "", 3, "3公里", 39.8822, 116.4066, 39.909187, 116.39745))
    )

    /**
     * Visibility of the three route cards, in order.
     */
    private fun cards(f: GuideFragment) = f.binding.run {
        listOf(routeLineOne, routeLineTwo, routeLineThree).map { it.visibility == View.VISIBLE }
    }

    /**
     * Joins the time and distance texts of card id as "time/distance"; ids run from 1 to 3, so id
     * - 1 picks the view.
     */
    private fun card(f: GuideFragment, id: Int) = f.binding.run {
        listOf(routeLineOneTime, routeLineTwoTime, routeLineThreeTime)[id - 1].text.toString() + "/" +
            listOf(routeLineOneDistance, routeLineTwoDistance, routeLineThreeDistance)[id - 1].text
    }

    /**
     * naviPaths is keyed by route id, so each card is compared with the path of the same id
     * formatted by RouteFormatter.
     */
    private fun formatted(id: Int) = navi.naviPaths[id]!!.let {
        RouteFormatter.formatTime(it.allTime) + "/" + RouteFormatter.formatLength(it.allLength)
    }

    // J9: drive shows 3 route cards with RouteFormatter texts; ride shows one card and recalculates
    @Test
    fun driveThenRideRoutes() {
        val (c, f) = open()
        // Driving is expected to offer three routes.
        idleUntil(20_000) { cards(f) == listOf(true, true, true) }
        (1..3).forEach { assertEquals(formatted(it), card(f, it)) }
        // Card 1 reads like "12分钟/3.4公里": whole minutes, then kilometres with one decimal.
        assertTrue(card(f, 1).matches(Regex("\\d+分钟/\\d\\.\\d公里")))
        // Kept to compare with the ride time after switching.
        val driveTime = navi.naviPaths[1]!!.allTime
        // Tapping card three selects route id 3.
        f.requireView().findViewById<View>(R.id.route_line_three).performClick()
        assertEquals(3, f.selectedRouteId)
        // The second mode button recalculates; afterwards only one card and one path remain.
        f.requireView().findViewById<View>(R.id.iv_guide2_layout).performClick()
        idleUntil(20_000) { cards(f) == listOf(true, false, false) }
        assertEquals(1, navi.naviPaths.size)
        // The ride path takes longer than drive route 1.
        assertTrue(navi.naviPaths[1]!!.allTime > driveTime)
        assertEquals(formatted(1), card(f, 1))
        // Recalculating resets the selection to route 1.
        assertEquals(1, f.selectedRouteId)
        c.pause().stop().destroy()
    }

    // J10: start navigation opens RouteNaviActivity with locationType; it starts navi, "退出导航" finishes, destroy stops navi
    @Test
    fun startNavigation() {
        val (c, f) = open()
        idleUntil(20_000) { cards(f)[0] }
        // The third mode button also leaves a single route before navigation starts.
        f.requireView().findViewById<View>(R.id.iv_guide3_layout).performClick()
        idleUntil(20_000) { cards(f) == listOf(true, false, false) }
        f.requireView().tap("开始导航")
        val i = nextStarted(c.get())!!
        assertEquals(RouteNaviActivity::class.java.name, i.component!!.className)
        // This mode reaches RouteNaviActivity as locationType 2.
        assertEquals(2, i.getIntExtra("locationType", -1))
        val nc = Robolectric.buildActivity(RouteNaviActivity::class.java, i).setup()
        // Setting up the activity starts navigation, which shows as naviType 1.
        assertEquals(1, navi.naviType)
        nc.get().findViewById<View>(android.R.id.content).tap("退出导航")
        assertTrue(nc.get().isFinishing)
        nc.pause().stop().destroy()
        // After destroy, naviType reads -1, meaning navigation has stopped.
        assertEquals(-1, navi.naviType)
        c.pause().stop().destroy()
    }

    // J9 rules: a second guide after the first is gone, and a guide whose view is rebuilt, both show their routes
    @Test
    fun reopenedAndRebuiltGuideShowRoutes() {
        val (c1, f1) = open()
        idleUntil(20_000) { cards(f1)[0] }
        // The first guide is fully destroyed before the second opens, so routes must still arrive
        // on the shared AMapNavi instance.
        c1.pause().stop().destroy()
        val (c, f) = open()
        idleUntil(20_000) { cards(f) == listOf(true, true, true) }
        val fm = c.get().supportFragmentManager
        // Detach and attach rebuild the view; the cards must show again without a new guide being
        // created.
        fm.beginTransaction().detach(f).commitNow()
        fm.beginTransaction().attach(f).commitNow()
        idleUntil(20_000) { cards(f) == listOf(true, true, true) }
        c.pause().stop().destroy()
    }

    // J9/J10 rule: a route that cannot be calculated shows no card and start navigation does nothing
    @Test
    fun failedRouteShowsNoCardAndNoNavigation() {
        // Zero destination coordinates make route calculation fail.
        val (c, f) = launchFragment(
            GuideFragment::class.java,
            bundleOf("addressBean" to AddressBean("?", "", 0, "", 0.0, 0.0, 39.909187, 116.39745))
        )
        idle()
        // No card is shown.
        assertEquals(listOf(false, false, false), cards(f))
        f.requireView().tap("开始导航")
        // With no route, start navigation starts no activity.
        assertNull(nextStarted(c.get()))
        c.pause().stop().destroy()
    }
}
