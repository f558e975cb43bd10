/*
 * Shows nearby bus stops for the device's current location. Once location permission is granted,
 * setupView calls requestLocation, which asks the view model for a fix. The fix stores the
 * coordinates and city, starts an asynchronous POI search around that point and requests the city
 * list. onPoiSearched turns each returned POI into a PtnearList and shows them through a new
 * adapter. onCityListLoaded copies the matching city's name and id into cityInfo. Both callbacks
 * depend on requestLocation having set query, currentLatLng and currentCity first.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.ptnear.PtnearList
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentBusPageBinding
import com.galvovia.streetviewsatellitenavigation.databinding.ItemNearbyBusBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseFragment
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusPageViewModel
import com.galvovia.streetviewsatellitenavigation.util.LocationClientHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionHelper
import toast.ToastHelper

class BusPageFragment : MYBaseFragment<FragmentBusPageBinding, BusPageViewModel>(),
    BusPageViewModel.CityListCallback, PoiSearch.OnPoiSearchListener{

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var adapter: MyBaseAdapter? = null
    /**
     * Assigned in requestLocation; onPoiSearched compares each result against it so a response
     * from an earlier search is ignored.
     */
    private lateinit var query: PoiSearch.Query
    private lateinit var poiSearch: PoiSearch

    private val busPageViewModel: BusPageViewModel by viewModel()

    override fun getViewModel(): BusPageViewModel {
        return busPageViewModel
    }

    /**
     * Set only by the location callback; until both this and currentCity are non-null,
     * onCityListLoaded skips the lookup and shows a toast.
     */
    private var currentLatLng: LatLng? = null
    private var currentCity: String? = null
    private val nearbyList: ArrayList<PtnearList>? = arrayListOf()
    /**
     * Starts with both fields null and is filled in place by onCityListLoaded; it keeps null
     * fields if no entry matches the located city.
     */
    private val cityInfo: CityList? =  CityList(null, null)
    /**
     * Checked in setupView: location is requested automatically only when these permissions are
     * already granted.
     */
    val locationPermissions: ArrayList<String> =
        arrayListOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

    override fun onCityListLoaded( cityList: List<CityList>?) {
        if (currentLatLng != null && currentCity != null) {
            getViewModel().cityList = cityList
            // pick the entry of the loaded list that matches the located city
            getViewModel().execute {
                // Scans the whole list, so if several entries share the city name, the last one
                // wins.
                for (i in cityList!!.indices){
                    if (currentCity == cityList[i].city){
                        cityInfo?.city = cityList[i].city
                        cityInfo?.cityid = cityList[i].cityid
                    }
                }
            }
            return
        }
        ToastHelper.showToast(this@BusPageFragment, "请先定位当前城市")
    }

    override fun onPause() {
        super.onPause()
        // The shared client is stopped and destroyed on every pause, not only when the page is
        // closed.
        LocationClientHolder.client?.stopLocation()
        LocationClientHolder.client?.onDestroy()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        dismissTip()
        // Only result code 1000 fills the list; any other code just removes the loading tip.
        if (rCode == 1000) {
            if (result != null && result.query != null) { // 搜索poi的结果
                if (result.query == query) { // 是否是同一条
                    nearbyList?.clear()
                    if (result.pois != null && result.pois.size > 0) {
                        result.pois?.forEach {
                            // The snippet is split into line ids and the title is used as the stop
                            // name, e.g. snippet "12;K5" gives ["12","K5"]; the other fields are
                            // left as empty strings.
                            val lineId = it.snippet.split(";")
                            nearbyList?.add(
                                PtnearList(lineId as MutableList<String>,it.title,"","","","","")
                            )
                        }
                        nearbyList?.let {
                        // A new layout manager and adapter are built on every successful result,
                        // both backed by the same nearbyList instance.
                        mViewBinding.nearyStationBusRv.layoutManager = LinearLayoutManager(context)
                        adapter = context?.let { ctx -> MyBaseAdapter(ctx,this,nearbyList) }
                        adapter?.submitList(nearbyList)
                        mViewBinding.nearyStationBusRv.adapter = adapter
                        adapter!!.notifyDataSetChanged()
                       }
                    }
                }
            }
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
     // A single-POI lookup is never displayed here; it only hides the tip.
     dismissTip()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        // Registers this fragment as the view model's callback target, so onCityListLoaded is
        // reached after loadCityList.
        getViewModel().action = this
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        if (PermissionHelper.isGranted(
                requireActivity(),
                locationPermissions
            )
        ) requestLocation()
    }
    /**
     * Public so it can also be triggered from outside the fragment, e.g. by LocateLambda. Without
     * GPS enabled it only shows a toast, and no loading tip is shown.
     */
    fun requestLocation() {
        val context = requireContext()
        if (!LocationClientHolder.isGpsEnabled(context)) {
            ToastHelper.showToast(this@BusPageFragment, "请先打开GPS定位服务")
            return
        }
        showTip("加载中...")
        getViewModel().locate({location->
            currentLatLng = LatLng(location.latitude, location.longitude)
            currentCity = location.city
            val keyWord = "附近公交站"
            val city =  location.city
            val searchCenter = LatLonPoint(location.latitude, location.longitude)
            // Searches with the keyword, type code and city, 20 results per page, starting at page
            // 0.
            query = PoiSearch.Query(keyWord, "150700", city).apply {
                pageSize = 20
            }
            query.pageNum = 0
            try {
                poiSearch = PoiSearch(this.context, query)
                poiSearch.setOnPoiSearchListener(this)
                // Limits the search to a 1500 m radius around the located point.
                poiSearch.bound = PoiSearch.SearchBound(searchCenter, 1500, true)
                poiSearch.searchPOIAsyn()
            } catch (e: AMapException) {
                e.printStackTrace()
                dismissTip()
            }
            // Runs even if building the search threw, so the city list is still loaded.
            getViewModel().loadCityList()
        }, {
            // Location failure removes the tip and shows the message passed to the callback.
            dismissTip()
            ToastHelper.showToast(this@BusPageFragment, it)
        })
    }

    /**
     * Binds each PtnearList to the item_nearby_bus layout through the BR.viewModel variable; rows
     * are supplied by submitList.
     */
    class MyBaseAdapter(
        context: Context,
        homeLocationedFragment: BusPageFragment,
        items: ArrayList<PtnearList>?
    ) : BaseAdapter<PtnearList, ItemNearbyBusBinding>(
        BR.viewModel,
        0,
        0,
        508,
        ListHelper.getSimpleItemCallback(),
        null,
        null,
        null,
        null
    ) {
        override fun getLayoutId(): Int {
            return R.layout.item_nearby_bus
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            items?.let {
                // Guards against positions outside the list kept by this adapter.
                if (position >= 0 && position < it.size) {
                    val data = it[position]
                }
            }
        }

        private val items: List<PtnearList>? = items


    }

    class NearBusNameAdapter protected constructor() : BaseAdapter<Any, ItemNearbyBusBinding>(
        0,
        0,
        0,
        0,
        null,
        null,
        null,
        null,
        null
    ) {
        override fun getLayoutId(): Int {
            return R.layout.item_nearby_bus_station_name
        }

        @SuppressLint("SuspiciousIndentation")
        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            throw NullPointerException()
        }
    }
}
