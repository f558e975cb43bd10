/*
 * Robolectric tests for bus line search. BusLineFragment is opened for a city and a current
 * position, then queried by keyword. The chosen line is carried to BusAmapFragment in a second
 * activity and handed back to the line page as an activity result. A separate test checks that an
 * unknown city ends in an error toast.
 */
package com.galvovia.streetviewsatellitenavigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianBusRes
import com.galvovia.streetviewsatellitenavigation.module.bus.BusAmapFragment
import com.galvovia.streetviewsatellitenavigation.module.bus.BusLineFragment
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusLineTest {
    /**
     * Applied around every test; the bus API answers asserted here come through it.
     */
    @get:Rule
    val server = BusServerRule()

    /**
     * The current position handed in, which is expected unchanged in the intent sent to the map
     * page.
     */
    private val here = LatLng(39.909187, 116.39745)

    private fun open(city: CityList) = launchFragment(
        BusLineFragment::class.java,
        bundleOf("intent_city_list_params" to city, "intent_lu_xian_bus_lng" to here)
    )

    /**
     * The search button is taken as the second child of the keyword field's parent, so a layout
     * change there breaks this lookup.
     */
    private fun search(f: BusLineFragment, keyword: String) {
        f.binding.etKeyword.setText(keyword)
        (f.binding.etKeyword.parent as ViewGroup).getChildAt(1).performClick()
    }

    /**
     * Takes the first text of each row, which is the line name.
     */
    private fun lines(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)).first() }

    // J11: searching lists the city's lines from the bus API; a line opens BusAmapFragment, which maps it and returns it
    @Test
    fun searchLineShowItOnMapAndGetItBack() {
        val (c, f) = open(CityList("北京市", "010"))
        search(f, "1")
        // Keyword "1" is expected to give exactly these three lines, in this order.
        idleUntil(20_000) { lines(f.binding.recyclerView) == listOf("1路", "10路", "120路") }
        f.binding.recyclerView.getChildAt(0).performClick()
        // Picking a line starts the container activity for BusAmapFragment, carrying the line, the
        // city and the position.
        val i = nextStarted(c.get())!!
        assertEquals(BusAmapFragment::class.java.name, i.getStringExtra("fragment_class"))
        assertEquals("1路", i.getParcelableExtra<LuXianBusRes>("intent_out_rt_bus")!!.line_name)
        assertEquals("010", i.getParcelableExtra<CityList>("intent_city_list_params")!!.cityid)
        assertEquals(here.latitude, i.getParcelableExtra<LatLng>("intent_lu_xian_bus_lng")!!.latitude, 0.0)

        // The map page is built from that same intent.
        val mc = Robolectric.buildActivity(FragmentContainerActivity::class.java, i).setup()
        idle()
        val map = mc.get().supportFragmentManager.findFragmentByTag(BusAmapFragment::class.java.name) as BusAmapFragment
        assertEquals("1路", map.binding.tvLineName.text.toString())
        assertTrue(map.binding.tvStations.text.startsWith("老山公交场站 → 公主坟"))
        // Waits for four markers on the map.
        idleUntil(20_000) { map.binding.mapView.map.mapScreenMarkers.size == 4 }
        // Confirming finishes the map page with RESULT_OK and a result intent.
        map.binding.tvConfirm.performClick()
        assertTrue(mc.get().isFinishing)
        val result = shadowOf(mc.get()).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(mc.get()).resultCode)
        mc.pause().stop().destroy()

        // Feeding that result to the line page hides the search list and shows the chosen line in
        // searchBusLineRv.
        shadowOf(c.get()).receiveResult(i, Activity.RESULT_OK, result)
        idle()
        assertEquals(View.GONE, f.binding.recyclerView.visibility)
        assertEquals(listOf("1路"), lines(f.binding.searchBusLineRv))
        c.pause().stop().destroy()
    }

    // J11 rule: a city the bus API does not know -> error toast
    @Test
    fun unknownCityToasts() {
        val (c, f) = open(CityList("火星市", "999"))
        search(f, "1")
        // A city id the API does not know must end in the "未查询到相关线路" toast.
        idleUntil(20_000) { ShadowToast.getTextOfLatestToast() == "未查询到相关线路" }
        // No rows are listed for that city.
        assertEquals(0, f.binding.recyclerView.childCount)
        c.pause().stop().destroy()
    }
}
