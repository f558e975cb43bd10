package escratch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import com.galvovia.streetviewsatellitenavigation.MyApplication
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.data.net.Url
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianRes
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusLineViewModel
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusPageViewModel
import com.galvovia.streetviewsatellitenavigation.module.guide.RouteFormatter
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.HomePageViewModel
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.SearchViewModel
import entity.SearchHistoryRecord
import f5.AddressItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rtbus.server.BusApiServer

@RunWith(RobolectricTestRunner::class)
class EScratchTest {
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test fun all() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertTrue(MyApplication.instance === app && MyApplication.getInstance() === app && MyApplication.get() === app)
        val avm = app.appViewModel
        avm.cityName.value = "上海市"
        assertEquals("上海市", avm.city.value); assertEquals("上海市", avm.selectedCity.value); assertEquals("上海市", avm.keyword.value)
        assertEquals("1小时5分钟", RouteFormatter.formatTime(3900)); assertEquals("850米", RouteFormatter.formatLength(850)); assertEquals("3.2公里", RouteFormatter.formatLength(3200))
        // Room
        val db = MyDatabase.getDatabase(app)
        assertTrue(db === MyDatabase.getInstance(app))
        runBlocking { db.placeDao().insert(AddressItem("", 0.0, 0.0, 1)); db.addressDao().insert(AddressItem("x", 1.0, 2.0, 0, iconRes = 5, historyType = 1)) }
        val rows = db.addressDao().listRecord()!!
        assertEquals(2, rows.size); assertEquals(1, rows[0].type)
        rows[0].address = "home"; runBlocking { db.addressDao().update(rows[0]); db.addressDao().delete(rows[1]) }
        assertEquals("home", db.addressDao().listRecord()!!.single().address)
        // history via VM
        val svm = SearchViewModel(app, Bundle())
        var done = 0
        for (i in 1..3) { svm.insertHistoryRecord(SearchHistoryRecord("k$i", 1000L * i)) { done++ } ; waitFor { done == i } }
        var recs: List<SearchHistoryRecord>? = null
        svm.loadHistory { recs = it }; waitFor { recs != null }
        assertEquals(listOf("k3", "k2", "k1"), recs!!.map { it.keyword })
        svm.deleteHistoryRecord(recs!!.last()) { done++ }; waitFor { done == 4 }
        recs = null; svm.loadHistoryRecords { recs = it }; waitFor { recs != null }
        assertEquals(listOf("k3", "k2"), recs!!.map { it.keyword })
        // bus API
        val server = BusApiServer.start(0)
        try {
            Url.API_DOMAIN = "127.0.0.1"; Url.API_PORT = server.port
            var cities: List<CityList>? = null
            val bvm = BusPageViewModel(app)
            bvm.action = object : BusPageViewModel.CityListCallback { override fun onCityListLoaded(cityList: List<CityList>?) { cities = cityList } }
            bvm.loadCityList(); waitFor { cities != null }
            println("cities=" + cities!!.map { it.city + ":" + it.cityid })
            val hvm = HomePageViewModel(app)
            var c2: List<CityList>? = null
            hvm.setViewModelAction(object : HomePageViewModel.ViewModelAction { override fun onCityListLoaded(list: List<CityList>?) { c2 = list } })
            hvm.getCityList(); waitFor { c2 != null }
            assertEquals(cities!!.size, c2!!.size)
            val b = Bundle(); b.putParcelable("intent_city_list_params", CityList("北京市", "010"))
            val lvm = BusLineViewModel(app, b)
            var res: LuXianRes? = null; var err: String? = null
            lvm.action = object : BusLineViewModel.BusLineAction {
                override fun onLuXianResult(luXianRes: LuXianRes) { res = luXianRes }
                override fun onLuXianError(luXianRes: String) { err = luXianRes }
            }
            lvm.searchLine("1"); waitFor { res != null || err != null }
            println("lines=" + res?.returl_list?.map { it.line_name + "|" + it.stations } + " err=" + err)
            assertTrue(res != null)
            res = null; err = null
            BusLineViewModel(app, Bundle()).apply { action = lvm.action }.searchLine("1"); waitFor { res != null || err != null }
            println("no city -> err=$err")
        } finally { server.stop() }
    }
}
