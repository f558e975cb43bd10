/*
 * Robolectric tests for the launch path and the main tabs. The splash hands off to MainActivity,
 * whose home tab locates the device, marks it on the map, lists nearby bus stops and matches the
 * city against the bus API's city list. The bus page, first-run address seeding and tab switching
 * are checked the same way. Further tests cover GPS off, a refused permission, failing bus API
 * answers from a local HttpServer, a later fix with no stops near, and a POI result for another
 * query.
 */
package com.galvovia.streetviewsatellitenavigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View.MeasureSpec
import com.amap.api.maps.model.LatLng
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.data.net.Url
import com.galvovia.streetviewsatellitenavigation.module.bus.BusPageFragment
import com.galvovia.streetviewsatellitenavigation.module.home.HomePageFragment
import com.galvovia.streetviewsatellitenavigation.module.home_tab.MainActivity
import com.galvovia.streetviewsatellitenavigation.module.mine.MineFragment
import com.galvovia.streetviewsatellitenavigation.module.splash.SplashActivity
import com.galvovia.streetviewsatellitenavigation.module.subway.SubwayFragment
import com.galvovia.streetviewsatellitenavigation.module.tools.ToolsPageFragment
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * Applied around every test; the bus API answers come through it.
     */
    @get:Rule val bus = BusServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears the position that laterSearchWithoutStopsEmptiesList sets, so it cannot reach other
     * tests.
     */
    @Before fun fix() { System.clearProperty("amap.location") }

    /**
     * Builds MainActivity through setup and lets pending work run before returning.
     */
    private fun openMain(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    /**
     * Fragments are tagged by tab index, so the home tab carries tag "0".
     */
    private fun home(c: ActivityController<MainActivity>) =
        c.get().supportFragmentManager.findFragmentByTag("0") as HomePageFragment

    /**
     * A latitude of 0.0 counts as not located.
     */
    private fun located(f: HomePageFragment) = f.viewModel.locationBean.value!!.lat != 0.0

    /**
     * Measures and lays out the list at a fixed 1080 by 9000 so its rows are attached before
     * reading; each row becomes its texts, stop name first.
     */
    private fun stops(f: HomePageFragment): List<List<String>> {
        val rv = f.mViewBinding.rvBus
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(9000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 9000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /**
     * Switches the location setting and the GPS provider together on the shadow LocationManager.
     */
    private fun gps(on: Boolean) = shadowOf(app.getSystemService(LocationManager::class.java)).apply {
        setLocationEnabled(on)
        setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    // J1: the splash hands over to MainActivity, which shows the four tabs; once destroyed it posts no more ticks
    @Test fun splashOpensMainWithFourTabs() {
        val sc = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = sc.get()
        var next: Intent? = null
        // Waits until the splash starts its next activity and keeps that intent.
        idleUntil { nextStarted(splash)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Once the splash is destroyed and pending tasks have run, the main looper must stay idle
        // through the 300 ms sleep, so nothing is still posting.
        sc.pause().stop().destroy()
        idle()
        Thread.sleep(300)
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        // Keeps only the four tab labels among the tab host's texts and checks their order.
        val tabs = texts(openMain(next).get().binding.tabhost).filter { it in setOf("导航", "地铁", "工具", "我的") }
        assertEquals(listOf("导航", "地铁", "工具", "我的"), tabs.take(4))
    }

    // J2: the first open seeds home (1) and company (2) once; each tab shows its own fragment
    @Test fun mainSeedsAddressesOnceAndSwitchesTabs() {
        grantAndEnableGps()
        val c = openMain()
        val dao = MyDatabase.getInstance(app).addressDao()
        val rows = { runBlocking(Dispatchers.IO) { dao.listRecord()!!.map { it.type } } }
        // The first open seeds exactly two rows.
        idleUntil { rows().size == 2 }
        c.pause().stop().destroy()
        // A second open must not seed again, so the stored types stay [1, 2].
        val main = openMain().get()
        idle()
        assertEquals(listOf(1, 2), rows())
        val fm = main.supportFragmentManager
        // (i + 1) % 4 visits tabs 1, 2, 3 and then 0, so the home tab is checked after it has been
        // left.
        listOf(SubwayFragment::class.java, ToolsPageFragment::class.java, MineFragment::class.java, HomePageFragment::class.java)
            .forEachIndexed { i, type ->
                val tab = (i + 1) % 4
                main.binding.tabhost.currentTab = tab
                idle()
                // Exactly one fragment is visible per tab, and it is tagged with that tab's index.
                val shown = fm.fragments.filter { it.isVisible }
                assertEquals(listOf(type), shown.map { it.javaClass })
                assertEquals(tab.toString(), shown[0].tag)
            }
    }

    // J3: a fix fills locationBean, puts a marker there and moves the camera to it
    @Test fun homeLocatesMe() {
        grantAndEnableGps()
        val f = home(openMain())
        // Waits for the first fix.
        idleUntil { located(f) }
        val bean = f.viewModel.locationBean.value!!
        assertEquals("北京市", bean.cityName)
        assertEquals(39.909187, bean.lat, 1e-6)
        assertEquals(116.39745, bean.lng, 1e-6)
        val map = f.mViewBinding.mapView.map
        // A single marker sits at the fix, and the camera centres on it at zoom 14.
        assertEquals(listOf(LatLng(39.909187, 116.39745)), map.mapScreenMarkers.map { it.position })
        assertEquals(39.909187, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(14f, map.cameraPosition.zoom)
    }

    // J4: nearby bus stops within 1500 m are listed nearest first, each with its line chips
    @Test fun homeListsNearbyBusStops() {
        grantAndEnableGps()
        val f = home(openMain())
        idleUntil { stops(f).isNotEmpty() }
        val rows = stops(f)
        // A row is the stop name followed by its line chips.
        assertEquals(listOf("天安门东", "1路", "2路", "52路", "120路"), rows[0])
        // Stop names are ordered nearest first.
        assertEquals(listOf("天安门东", "南池子", "天安门西", "故宫", "前门", "王府井"), rows.map { it[0] })
    }

    // J5: the located city is matched against the bus API's city list
    @Test fun homeMatchesCityFromBusApi() {
        grantAndEnableGps()
        val f = home(openMain())
        // Waits until the located city has been matched in the bus API's list and given an id.
        idleUntil { f.cityInfo!!.cityid != null }
        assertEquals("北京市", f.cityInfo!!.city)
        assertEquals("010", f.cityInfo!!.cityid)
    }

    // J4/J5 on the bus page: its own fetch loads the city list and its list shows the nearby stops
    @Test fun busPageListsStopsAndLoadsCities() {
        grantAndEnableGps()
        // The bus page runs its own fetch of the city list and the stops.
        val (_, f) = launchFragment(BusPageFragment::class.java)
        val rv = f.mViewBinding.nearyStationBusRv
        // Waits for both the city list and the first stop row.
        idleUntil { f.viewModel.cityList != null && rv.childCount > 0 }
        assertEquals("010", f.viewModel.cityList!!.single { it.city == "北京市" }.cityid)
        assertEquals("天安门东", texts(rv.getChildAt(0))[0])
    }

    // Rules: GPS off gives a toast and no fix; a city list arriving before any fix asks to locate first
    @Test fun gpsOffNoLocateAndCityListNeedsFix() {
        grantAndEnableGps()
        // Permission stays granted while GPS is switched off.
        gps(false)
        val f = home(openMain())
        assertEquals("请先打开GPS定位服务", ShadowToast.getTextOfLatestToast())
        // Asking for the city list with no fix yields the locate-first toast.
        f.viewModel.getCityList()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先定位当前城市" }
        assertTrue(f.mViewBinding.mapView.map.mapScreenMarkers.isEmpty())
        // With no fix and no city, the marker list is empty and the city name is null.
        assertTrue(!located(f) && f.cityInfo!!.city == null)
    }

    // Rule: refusing the location permission leaves the map unlocated
    @Test fun permissionRefusedNoLocate() {
        // GPS is on but permission is not granted, so opening the activity asks for it.
        gps(true)
        val c = openMain()
        val f = home(c)
        val ask = shadowOf(c.get()).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in ask.requestedPermissions)
        // Every requested permission is answered as denied.
        c.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle(1500)
        // After the wait, the map is still unlocated and has no marker.
        assertTrue(!located(f) && f.mViewBinding.mapView.map.mapScreenMarkers.isEmpty())
    }

    // Rule: an HTTP 500, bad JSON or error_code "1" from the bus API gives no city
    @Test fun badBusApiAnswersGiveNoCity() {
        val list = """{"error_code":"%s","returl_list":[{"city":"北京市","cityid":"010"}]}"""
        // Answers come in order: HTTP 500 with a good body, 200 with text that is not JSON, then
        // 200 with error_code "1".
        val answers = listOf(500 to list.format("0"), 200 to "not json", 200 to list.format("1"))
        val hits = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val (code, body) = answers[hits.getAndIncrement().coerceAtMost(2)]
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            // Points the bus API at the local server's port.
            Url.API_PORT = server.address.port
            grantAndEnableGps()
            val f = home(openMain())
            // Locating makes the first request.
            idleUntil { located(f) && hits.get() == 1 }
            // Each getCityList call makes the next request, so hits 2 and 3 get the bad JSON and
            // the error code.
            for (n in 2..3) {
                f.viewModel.getCityList()
                idleUntil { hits.get() == n }
            }
            idle(2000)
            // None of the three answers may set a city id.
            assertNull(f.cityInfo!!.cityid)
        } finally {
            // Stops the server even if an assertion fails.
            server.stop(0)
        }
    }

    // Rule: locating again where no stop is near empties the list filled by the earlier search
    @Test fun laterSearchWithoutStopsEmptiesList() {
        grantAndEnableGps()
        val f = home(openMain())
        idleUntil { stops(f).isNotEmpty() }
        // The next fix reports these coordinates.
        System.setProperty("amap.location", "39.8822,116.4066")
        // Tapping the locate button asks for a new fix.
        f.mViewBinding.ivLocation.performClick()
        idleUntil { f.viewModel.locationBean.value!!.lat == 39.8822 }
        idle()
        // With no stop near the new fix, the rows from the earlier search must be cleared.
        assertEquals(emptyList<List<String>>(), stops(f))
    }

    // Rule: a POI result for another query than the current one is ignored
    @Test fun stalePoiResultIgnored() {
        grantAndEnableGps()
        val f = home(openMain())
        idleUntil { stops(f).isNotEmpty() }
        val before = stops(f)
        var delivered = false
        // A query for another city, so its result does not belong to the home page's current
        // search.
        val stale = PoiSearch(app, PoiSearch.Query("附近公交站", "150700", "上海市"))
        // Delegates every listener call to the home page and overrides only onPoiSearched, which
        // notes that a non-empty result arrived before passing it on.
        stale.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener by f {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                delivered = result!!.pois.isNotEmpty()
                f.onPoiSearched(result, rCode)
            }
        })
        stale.searchPOIAsyn()
        idleUntil { delivered }
        // The stale result must leave the list unchanged.
        assertEquals(before, stops(f))
    }
}
