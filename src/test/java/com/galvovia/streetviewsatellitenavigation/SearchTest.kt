/*
 * Robolectric tests for the search page and the results page, each shown inside the shared
 * fragment host. The tests seed and read the search-history table through db, then check started
 * intents, toasts, keyword chips and result rows. The helpers read stored keywords straight from
 * the DAO, build a LocationBean around a default coordinate, collect chip texts and scroll result
 * rows into view. Each test launches a fragment, idles until the asynchronous loads settle, acts
 * through taps or clicks, and then runs the host through pause, stop and destroy.
 */
package com.galvovia.streetviewsatellitenavigation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.guide.GuideFragment
import com.galvovia.streetviewsatellitenavigation.module.home.SearchFragment
import com.galvovia.streetviewsatellitenavigation.module.home.SearchResultFragment
import entity.SearchHistoryRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Stored keywords in the order the DAO returns them; the assertions expect newest first. The
     * !! makes a null load fail the test.
     */
    private fun keywords() = db { historyDao().loadAll()!!.map { it.keyword } }

    /**
     * The default coordinate is also what the search page substitutes when it gets 0.0, 0.0, as
     * searchPageRules checks.
     */
    private fun loc(lat: Double = 39.909187, lng: Double = 116.39745) = LocationBean("北京市", lat, lng)

    private fun chips(f: SearchFragment) = f.mViewBinding.flayKeyword.let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.tv_history).text.toString() }
    }

    private fun rows(f: SearchResultFragment) = f.mViewBinding.rvData

    /**
     * RecyclerView binds holders only for laid-out rows, so this scrolls and idles first; without
     * that the lookup returns null and the !! throws.
     */
    private fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        idle(100)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    // J6: a typed keyword opens the results page with its extras and is recorded; chips show the history
    @Test
    fun searchOpensResultsAndRecordsHistory() {
        db { historyDao().insert(SearchHistoryRecord("天安门", 1)) }
        val (c, f) = launchFragment(SearchFragment::class.java, bundleOf("locationInfo" to loc()))
        // Waits for the seeded record to appear as a chip, so the final check sees both the old
        // and the new keyword.
        idleUntil(20_000) { chips(f) == listOf("天安门") }
        f.mViewBinding.etKeyword.setText("故宫")
        // a write held elsewhere for a moment (a slow disk): the redraw must still wait for the save
        val held = CountDownLatch(1)
        // The latch is released inside the transaction, which then holds the database for 1500 ms,
        // so the tap below happens while the save must queue.
        val writer = thread { MyDatabase.getInstance(RuntimeEnvironment.getApplication()).runInTransaction { held.countDown(); Thread.sleep(1500) } }
        held.await()
        f.requireView().tap("搜索")
        // Checked before the writer finishes: opening the results page must not wait for the
        // history write.
        val i = nextStarted(c.get())!!
        assertEquals(SearchResultFragment::class.java.name, i.getStringExtra("fragment_class"))
        assertEquals("故宫", i.getStringExtra("keyword"))
        assertEquals(0, i.getIntExtra("addressType", -1))
        assertEquals("北京市", i.getParcelableExtra<LocationBean>("locationInfo")!!.cityName)
        // Only after the writer's transaction ends can the new keyword land first in the table and
        // then redraw as a chip.
        writer.join()
        idleUntil(20_000) { keywords() == listOf("故宫", "天安门") }
        idle()
        assertEquals(listOf("故宫", "天安门"), chips(f))
        c.pause().stop().destroy()
    }

    // J6 rules: empty keyword toasts; no location -> default fix; 5 entries drop the oldest; deleting a chip deletes its record
    @Test
    fun searchPageRules() {
        // Timestamps 1..5 make k5 the newest, so the chips read k5 down to k1.
        db { (1..5).forEach { historyDao().insert(SearchHistoryRecord("k$it", it.toLong())) } }
        val (c, f) = launchFragment(SearchFragment::class.java, bundleOf("locationInfo" to loc(0.0, 0.0)))
        idleUntil(20_000) { chips(f) == listOf("k5", "k4", "k3", "k2", "k1") }
        // The keyword field is still empty here, so the tap only toasts and starts nothing.
        f.requireView().tap("搜索")
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(c.get()))
        f.requireView().tap("加油站")
        val l = nextStarted(c.get())!!.getParcelableExtra<LocationBean>("locationInfo")!!
        assertEquals(39.909187, l.lat, 0.0)
        assertEquals(116.39745, l.lng, 0.0)
        // A sixth keyword with the limit at five evicts k1, the oldest.
        idleUntil(20_000) { keywords() == listOf("加油站", "k5", "k4", "k3", "k2") && chips(f).isNotEmpty() }
        // find returns the TextView; its parent is the chip that holds the delete icon.
        val chip = f.mViewBinding.flayKeyword.find("k3")!!.parent as View
        chip.findViewById<View>(R.id.iv_s_delete).performClick()
        // The chip disappears at once, while the record is removed later, hence the wait below.
        assertFalse("k3" in chips(f))
        idleUntil(20_000) { keywords() == listOf("加油站", "k5", "k4", "k2") }
        c.pause().stop().destroy()
    }

    // J7: results are sorted by distance; picking one (type 0) opens the guide with its AddressBean
    @Test
    fun resultsSortedByDistanceAndPickOpensGuide() {
        val args = bundleOf("locationInfo" to loc(), "keyword" to "天", "addressType" to 0)
        val (c, f) = launchFragment(SearchResultFragment::class.java, args)
        val rv = rows(f)
        idleUntil(20_000) { rv.adapter!!.itemCount == 6 }
        val km = (0 until 6).map { rv.row(it).findViewById<TextView>(R.id.tv_km).text.toString() }
        // Rows are ordered by distance, so the kilometre labels only grow; the last row is the
        // farthest at 3 km.
        assertEquals(listOf("0公里", "0公里", "0公里", "0公里", "1公里", "3公里"), km)
        val row = rv.row(5)
        assertEquals("天坛公园", row.findViewById<TextView>(R.id.tvAddress).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_guide).visibility)
        row.performClick()
        val i = nextStarted(c.get())!!
        assertEquals(GuideFragment::class.java.name, i.getStringExtra("fragment_class"))
        val bean = i.getParcelableExtra<AddressBean>("addressBean")!!
        assertEquals("天坛公园", bean.address)
        assertEquals(3, bean.distance)
        assertEquals(39.909187, bean.nowLat, 0.0)
        // The picked place lies south and east of the default coordinate 39.909187, 116.39745.
        assertTrue(bean.lat < 39.9 && bean.lng > 116.4)
        c.pause().stop().destroy()
    }

    // J7 rule: an empty keyword on the results page only toasts
    @Test
    fun resultsEmptyKeywordToasts() {
        // addressType 2 with an empty keyword: the search button must toast and load nothing.
        val args = bundleOf("locationInfo" to loc(), "keyword" to "", "addressType" to 2)
        val (c, f) = launchFragment(SearchResultFragment::class.java, args)
        f.requireView().tap("搜索")
        assertEquals("请输入搜索地址", ShadowToast.getTextOfLatestToast())
        idle()
        assertEquals(0, rows(f).adapter!!.itemCount)
        c.pause().stop().destroy()
    }
}
