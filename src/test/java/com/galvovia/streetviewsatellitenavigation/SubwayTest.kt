/*
 * Robolectric tests for the subway screens: the map fragment with its WebView, the city picker,
 * the no-city screen and the station picker. All of them share the app-wide city LiveData, which
 * the tests both read and set to steer the screens. WebView effects are checked through the
 * shadow's last loaded URL and last evaluated JavaScript, and screens are linked by hand through
 * started intents and receiveResult. Location outcomes come from the granted permissions, the GPS
 * switch and a system property that sets the fix.
 */
package com.galvovia.streetviewsatellitenavigation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvovia.streetviewsatellitenavigation.module.subway.CitySelectActivity
import com.galvovia.streetviewsatellitenavigation.module.subway.NoCityActivity
import com.galvovia.streetviewsatellitenavigation.module.subway.StationInputActivity
import com.galvovia.streetviewsatellitenavigation.module.subway.SubwayFragment
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubwayTest {
    /**
     * The city LiveData lives on the application's view model, so a value set by one screen is
     * seen by every later screen and test step.
     */
    private fun city() = MyApplication.instance.appViewModel.city

    /**
     * Permissions and GPS are granted first, so locating succeeds and the page loads its map; the
     * wait ends when showMap turns true.
     */
    private fun subway(): Pair<FragmentContainerActivity, SubwayFragment> {
        grantAndEnableGps()
        val (c, f) = launchFragment(SubwayFragment::class.java)
        idleUntil { f.viewModel.showMap.value == true }
        return c.get() to f
    }

    /**
     * The shadow records the last URL loaded and the last script evaluated, which is all these
     * assertions inspect.
     */
    private fun web(f: SubwayFragment) = shadowOf(f.getWebView())

    /**
     * Depth-first, parent before children; returns the first match or null.
     */
    private fun View.find(p: (View) -> Boolean): View? = if (p(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(p) } }

    /**
     * Also matches hints, because empty station fields show only their hint. The !! fails the test
     * when nothing matches.
     */
    private fun View.byText(s: String) = find { it is TextView && (it.text.toString() == s || it.hint?.toString() == s) }!!

    /**
     * Identifies an icon by the resource id its drawable was created from.
     */
    private fun View.byIcon(res: Int) = find { it is ImageView && shadowOf(it.drawable).createdFromResId == res }!!

    /**
     * No scrolling here, so only rows already laid out can be found.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Answers the activity's latest permission request with a refusal for every permission asked,
     * calling the callback directly because no dialog runs.
     */
    private fun deny(a: Activity) {
        val req = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            IntArray(req.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
    }

    @Test // J12: the located city fills the page, the map page is loaded and initialised for it
    fun subwayMapForLocatedCity() {
        val (_, f) = subway()
        assertEquals("北京市", city().value)
        // The page is loaded and then initialised with the city name minus its last character: 北京市
        // becomes '北京'.
        assertEquals("http://subway-map.example:36668/share/rail/index.html", web(f).lastLoadedUrl)
        assertEquals("javascript:initSubway('北京')", web(f).lastEvaluatedJavascript)
        assertTrue(f.getWebView().isShown)
        assertTrue("北京市" in texts(f.requireView()))
    }

    @Test // J12 rule: location permission refused -> NoCityActivity, city falls back to 北京市
    fun subwayPermissionRefused() {
        // Without a grant the page asks for location, and deny refuses it.
        val (c, f) = launchFragment(SubwayFragment::class.java)
        deny(c.get())
        val next = nextStarted(c.get())!!
        assertEquals(NoCityActivity::class.java.name, next.component!!.className)
        // Both flags are expected on the intent, so an existing no-city screen is reused rather
        // than stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, next.flags)
        assertEquals("北京市", city().value)
        assertEquals("javascript:initSubway('北京')", web(f).lastEvaluatedJavascript)
    }

    @Test // J13: all cities of city.json with the 12 hot ones; a tap sets the city and answers intent_city_name
    @Config(qualifiers = "h900dp")
    fun citySelectPicksCity() {
        val a = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        idle()
        val b = a.getBinding()
        assertEquals(listOf("北京市", "上海市", "广州市", "深圳市", "天津市", "成都市", "重庆市", "佛山市", "青岛市",
            "沈阳市", "南京市", "西安市"), (0 until 12).map { (b.rvHotCity.row(it) as TextView).text.toString() })
        // The full city list from city.json holds 20 entries.
        assertEquals(20, b.rvCity.adapter!!.itemCount)
        // Row 2 is 广州市, which becomes the city, the toast text and the returned intent_city_name
        // extra.
        b.rvCity.row(2).performClick()
        assertEquals("广州市", city().value)
        assertEquals("广州市", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("广州市", shadowOf(a).resultIntent.getStringExtra("intent_city_name"))
        assertTrue(a.isFinishing)
    }

    @Test // J13: with permission the located city shows in its row; tapping the row picks it
    fun citySelectLocatedRow() {
        grantAndEnableGps()
        val a = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        idleUntil { "当前定位：北京市" in texts(a.getBinding().root) }
        assertTrue("重新定位" in texts(a.getBinding().root))
        (a.getBinding().root.byText("当前定位：北京市").parent as View).performClick()
        assertEquals("北京市", city().value)
        assertTrue(a.isFinishing)
    }

    @Test // J14: get-city locates, sets the city and closes the screen
    fun noCityGetCity() {
        grantAndEnableGps()
        val a = Robolectric.buildActivity(NoCityActivity::class.java).setup().get()
        a.getBinding().sbtGetCity.performClick()
        assertEquals("正在定位...", ShadowToast.getTextOfLatestToast())
        // Locating runs asynchronously; the screen closes only once a city is set.
        idleUntil { a.isFinishing }
        assertEquals("北京市", city().value)
    }

    @Test // J14: select-city opens the city picker and closes the screen
    fun noCitySelectCity() {
        val a = Robolectric.buildActivity(NoCityActivity::class.java).setup().get()
        a.getBinding().root.byText("手动选择城市").performClick()
        assertEquals(CitySelectActivity::class.java.name, nextStarted(a)!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test // J14/J13/J12 rule: a fix with no address -> no-city toast 定位失败 and stays; picker status 定位失败...;
    // the subway page asks for a city by hand and falls back to 北京市
    fun locationFailure() {
        // The system property sets the location fix to 0,0, which yields no address; every screen
        // below then takes its failure path.
        System.setProperty("amap.location", "0,0")
        try {
            grantAndEnableGps()
            val a = Robolectric.buildActivity(NoCityActivity::class.java).setup().get()
            a.getBinding().sbtGetCity.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == "定位失败" }
            assertFalse(a.isFinishing)
            val s = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
            idleUntil { "定位失败..." in texts(s.getBinding().root) }
            // A failed fix leaves the shared city as an empty string rather than null.
            assertEquals("", city().value)
            val (c, f) = launchFragment(SubwayFragment::class.java)
            idleUntil { ShadowToast.getTextOfLatestToast() == "定位失败,请手动选择城市" }
            // After the toast, the subway page opens the picker and still falls back to 北京市, so
            // the map is initialised.
            assertEquals(CitySelectActivity::class.java.name, nextStarted(c.get())!!.component!!.className)
            assertEquals("北京市", city().value)
            assertEquals("javascript:initSubway('北京')", web(f).lastEvaluatedJavascript)
        } finally {
            System.clearProperty("amap.location")
        }
    }

    @Test // J15: start/end stations picked from station.json come back to the page; swap and clear
    fun stationPickSwapClear() {
        val (act, f) = subway()
        val root = f.requireView()
        root.byText("输入起点站").performClick()
        val pick = nextStarted(act)!!
        // Type 1 asks for a start station and type 2 for an end station; the picker answers
        // whichever was asked.
        assertEquals(1, pick.getIntExtra("type", 0))
        // Built with the page's own intent, so the picker receives the type extra.
        val s = Robolectric.buildActivity(StationInputActivity::class.java, pick).setup().get()
        idle()
        val rv = s.getBinding().rvStation
        assertEquals(listOf("天安门东", "天安门西", "王府井"), (0..2).map { (rv.row(it) as TextView).text.toString() })
        rv.row(2).performClick()
        assertTrue(s.isFinishing)
        // Hands the picker's result back to the host activity as the system would; without it the
        // page never sees the pick.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, shadowOf(s).resultIntent)
        root.byText("输入终点站").performClick()
        val end = nextStarted(act)!!
        assertEquals(2, end.getIntExtra("type", 0))
        val e = Robolectric.buildActivity(StationInputActivity::class.java, end).setup().get()
        idle()
        e.getBinding().rvStation.row(0).performClick()
        shadowOf(act).receiveResult(end, Activity.RESULT_OK, shadowOf(e).resultIntent)
        idle(100)
        // Row 2 of the start list gave 王府井, and row 0 of the end list gave 天安门东.
        assertEquals("王府井", f.viewModel.start.value)
        assertTrue(texts(root).containsAll(listOf("王府井", "天安门东")))
        f.binding.searchBtn.performClick()
        // Station names are placed inside backtick-quoted JavaScript strings.
        assertEquals("javascript:setDrct(`王府井`,`天安门东`)", web(f).lastEvaluatedJavascript)
        root.byIcon(R.drawable.ic_swap).performClick()
        // Swapping exchanges start and end in the view model, not only on screen.
        assertEquals("天安门东" to "王府井", f.viewModel.start.value to f.viewModel.end.value)
        root.byText("清空").performClick()
        assertEquals("" to "", f.viewModel.start.value to f.viewModel.end.value)
    }

    @Test // J16: the page sets start/end through subwayMap; search draws the route, back-to-map clears it
    fun subwayRouteViaJsBridge() {
        val (_, f) = subway()
        // The object registered under subwayMap is called directly, as the page's script would
        // call it.
        val bridge = web(f).getJavascriptInterface("subwayMap") as SubwayFragment.WebEventBridge
        bridge.androidSetStart("天安门东")
        bridge.androidSetEnd("国贸")
        // A blank name is ignored, so the end stays 国贸.
        bridge.androidSetEnd(" ")
        idle(100)
        assertTrue(texts(f.requireView()).containsAll(listOf("天安门东", "国贸")))
        f.binding.searchBtn.performClick()
        assertEquals("javascript:setDrct(`天安门东`,`国贸`)", web(f).lastEvaluatedJavascript)
        assertEquals(true, f.viewModel.showResult.value)
        // Going back to the map clears the drawn route and hides the result panel.
        f.requireView().byIcon(R.drawable.ic_back).performClick()
        assertEquals("javascript:clearResults()", web(f).lastEvaluatedJavascript)
        assertEquals(false, f.viewModel.showResult.value)
    }

    @Test // J16 rule: search needs both stations; names are escaped inside the JS template
    fun routeSearchRules() {
        val (_, f) = subway()
        // With only a start set, the search does nothing, so the last script is still the
        // initialisation.
        f.viewModel.start.value = "a`b\$c"
        f.binding.searchBtn.performClick()
        assertEquals("javascript:initSubway('北京')", web(f).lastEvaluatedJavascript)
        f.viewModel.end.value = "d\\e"
        f.binding.searchBtn.performClick()
        // Backtick, dollar and backslash are each escaped with a backslash: a`b$c becomes a\`b\$c
        // and d\e becomes d\\e.
        assertEquals("javascript:setDrct(`a\\`b\\\$c`,`d\\\\e`)", web(f).lastEvaluatedJavascript)
    }

    @Test // J17: live weather of the city shown; an unknown city -> toast 获取天气信息失败
    fun liveWeather() {
        val (_, f) = subway()
        idleUntil { texts(f.requireView()).containsAll(listOf("26", "晴")) }
        // An unknown city fails the weather lookup; the last good values stay on screen.
        city().value = "火星市"
        idleUntil { ShadowToast.getTextOfLatestToast() == "获取天气信息失败" }
        assertTrue(texts(f.requireView()).containsAll(listOf("26", "晴")))
    }

    @Test // J15 rule: station picking is refused until the map is loaded
    fun stationPickNeedsMap() {
        val (c, f) = launchFragment(SubwayFragment::class.java)
        // Consumes whatever the page started at launch, so the assertNull below only sees what the
        // tap would start.
        nextStarted(c.get())
        f.requireView().byText("输入终点站").performClick()
        assertEquals("未获取到定位，无法搜索", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(c.get()))
    }

    @Test // J15 rules: blank city -> toast and finish; city without 市 still found; city not in station.json -> empty
    fun stationInputRules() {
        // With the shared city still blank, the picker toasts and closes itself.
        val blank = Robolectric.buildActivity(StationInputActivity::class.java).setup().get()
        assertEquals("未获取到城市，无法选择站点", ShadowToast.getTextOfLatestToast())
        assertTrue(blank.isFinishing)
        // 上海 lacks the trailing 市 but still finds its station list.
        city().value = "上海"
        val sh = Robolectric.buildActivity(StationInputActivity::class.java).setup().get()
        assertEquals("人民广场", sh.getViewModel().stationList.value!!.first())
        city().value = "杭州市"
        // A city missing from station.json gives an empty list, yet the picker stays open.
        val hz = Robolectric.buildActivity(StationInputActivity::class.java).setup().get()
        idle()
        assertEquals(0, hz.getBinding().rvStation.adapter!!.itemCount)
        assertFalse(hz.isFinishing)
    }
}
