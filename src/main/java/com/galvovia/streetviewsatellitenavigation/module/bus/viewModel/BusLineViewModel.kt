/*
 * Searches the bus API for lines matching a keyword in the current city and reports back through
 * action. searchLine runs fetchLines through the base class's execute. fetchLines builds a GET
 * request with optype, cityid and keyword, takes Moshi and SimpleHttpApi from Koin, and parses the
 * body as LuXianRes. Any failure along the way becomes null, and searchLine reports null, a
 * non-"0" error_code and a missing returl_list alike, with the same fixed error message.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus.viewModel

import android.app.Application
import android.os.Bundle
import com.amap.api.maps.model.LatLng
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.luxian.LuXianRes
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import com.welsalia.common.util.SimpleHttpUtil
import http.SimpleHttpApi
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

class BusLineViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    interface BusLineAction {
        fun onLuXianResult(luXianRes: LuXianRes)
        fun onLuXianError(message: String)
    }

    /**
     * A result that arrives while this is null is dropped without notice.
     */
    var action: BusLineAction? = null

    val cityInfo: CityList? = bundle.getParcelable("intent_city_list_params")
    val latLng: LatLng? = bundle.getParcelable("intent_lu_xian_bus_lng")

    /** Asks the bus API for the lines of the city whose name contains keyword. */
    fun searchLine(keyword: String) {
        // A null res also fails the error_code check, so every fetch failure ends in
        // onLuXianError.
        execute { fetchLines(keyword) }.onSuccess { res ->
            if (res?.error_code == "0" && res.returl_list != null) action?.onLuXianResult(res)
            else action?.onLuXianError("未查询到相关线路")
        }
    }

    /** Any failure (request, HTTP, body, JSON) gives null. */
    private suspend fun fetchLines(keyword: String): LuXianRes? {
        val request = SimpleHttpUtil.newRequest()
        // addParam takes the value first and the parameter name second, as in each call here.
        request.addParam("luxian", "optype")
        request.addParam(cityInfo?.cityid ?: "", "cityid")
        request.addParam(keyword, "keyword")
        val moshi: Moshi = KoinJavaComponent.get(Moshi::class.java, null, null)
        val api: SimpleHttpApi = KoinJavaComponent.get(SimpleHttpApi::class.java, null, null)
        return runCatching {
            // Every parameter value is sent as its string form.
            val response = api.get(request.url, request.params.mapValues { it.value.toString() }, request.headers)
            // A non-2xx response is thrown here and caught by runCatching, so the caller only sees
            // null.
            if (!response.isSuccessful) throw HttpException(response)
            // use closes the response body after it is read, even if reading throws.
            val body = response.body()?.use { it.string() } ?: throw Throwable("response body is null")
            // fromJson may itself return null, which reaches the caller the same way as a failure.
            moshi.adapter(LuXianRes::class.java).fromJson(body)
        }.getOrNull()
    }
}
