/*
 * Shows the home map, locates the user and lists nearby bus stops found by an AMap POI search.
 * setupView binds the page and view model, starts the MapView lifecycle, and either locates at
 * once or first checks GPS and permission. A successful fix places a marker and stores
 * currentLatLng and currentCity. It then starts an asynchronous POI search whose results reach
 * onPoiSearched, and asks the view model for the city list, which onCityListLoaded matches against
 * currentCity. The fragment forwards its resume, pause and destroy calls to the MapView.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galvovia.streetviewsatellitenavigation.BR
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.CityList
import com.galvovia.streetviewsatellitenavigation.data.net.rtbus.ptnear.PtnearList
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentHomePageBinding
import com.galvovia.streetviewsatellitenavigation.databinding.ItemNearbyBusBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseFragment
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.HomePageViewModel
import com.galvovia.streetviewsatellitenavigation.util.LocationClientHolder
import com.galvovia.streetviewsatellitenavigation.util.LocationHelper
import flowlayout.BaseTagAdapter
import flowlayout.FlowLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionHelper
import toast.ToastHelper

/**
 * 首页fragment
 */

class HomePageFragment :
    MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>(),
    HomePageViewModel.ViewModelAction,
    PoiSearch.OnPoiSearchListener{
    val locationPermissions = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    var currentLatLng:LatLng?=null
    var currentCity:String?=null
    /**
     * Set in the locate callback before the search starts, so onPoiSearched can compare incoming
     * results against the latest query.
     */
    lateinit var query:PoiSearch.Query
    lateinit var poiSearch: PoiSearch
    /**
     * Filled in place by onPoiSearched and shared by reference with the list adapter, which reads
     * rows from it by position.
     */
    val nearbyBusList: ArrayList<PtnearList>? = arrayListOf()
    /**
     * Starts with both fields null and is filled by onCityListLoaded when a city name matches.
     */
    val cityInfo:CityList?=CityList(null, null)
    private val homePageViewModel: HomePageViewModel by viewModel()
    override fun getViewModel() = homePageViewModel

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this@HomePageFragment
        viewModel.setViewModelAction(this@HomePageFragment)
        // The MapView must receive onCreate before its map is read on the next line.
        mViewBinding.mapView.onCreate(savedInstanceState)
        val aMap = mViewBinding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false


        // 检查权限并开始定位
        if (PermissionHelper.isGranted(requireActivity(), locationPermissions)) {
            locateCurrentPosition()
        }else {
            startLocation()
        }
        
    }
    
    /**
     * 申请定位权限
     */
    fun startLocation() {
        // 检查GPS是否已打开
        if (!LocationClientHolder.isGpsEnabled(requireContext())) {
            ToastHelper.show(this@HomePageFragment, "请先打开GPS定位服务")
            return
        }
        
        // Of the two callbacks, the first does nothing and the second starts
        // locateCurrentPosition.
        LocationHelper.getInstance().requestPermission(this, locationPermissions, {
        }, {
            locateCurrentPosition()
        })
    }
    

    /**
     * Needs a prior fix: without currentLatLng and currentCity it only shows a toast. Otherwise it
     * compares each entry's city with currentCity by string equality. When several entries match,
     * the last one wins; when none match, cityInfo keeps its earlier values. A null list with a
     * known city throws at list!!.
     */
    override fun onCityListLoaded(list:List<CityList>?){
        if(currentLatLng==null||currentCity==null){
            ToastHelper.show(this@HomePageFragment, "请先定位当前城市")
        }else{
            viewModel.execute {
                for (i in list!!.indices){
                    if (currentCity==list[i].city) {
                        cityInfo?.city=list[i].city
                        cityInfo?.cityid=list[i].cityid
                    }
                }
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.mapView.onPause()
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
        dismissTip()
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        dismissTip()
        // Only rCode 1000 is handled; any other code leaves the current bus list unchanged.
        if (1000 == rCode) {
            if (result?.getQuery() != null) {
                // Results for any query other than the latest one are dropped, so an older search
                // that finishes late cannot overwrite the list.
                if (result.getQuery() == query) {
                    nearbyBusList?.clear()
                    if (result.getPois() != null) {
                        if (result.pois != null) {
                            for (poiItem in result.pois) {
                                val snippet = poiItem.snippet
                                // The snippet is split on semicolons into the bus line names shown
                                // as tags, e.g. "1路;2路" gives two tags; the remaining PtnearList
                                // fields are empty strings.
                                val list = snippet.split(";")
                                val item = PtnearList(list,poiItem.title,"","","","","")
                                nearbyBusList?.add(item)
                            }
                        }
                        nearbyBusList?.let {
                            // A new adapter and layout manager are created on every result, and
                            // the adapter keeps the same list instance it is given to submit.
                            val adapter = MyBaseAdapter(this@HomePageFragment, it)
                            mViewBinding.rvBus.layoutManager = LinearLayoutManager(context)
                            mViewBinding.rvBus.adapter = adapter
                            adapter.submitList(it)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.mapView.onResume()
    }

    /**
     * 定位当前位置
     */
    fun locateCurrentPosition() {

        // 检查GPS是否已打开
        if (!LocationClientHolder.isGpsEnabled(requireContext())) {
            ToastHelper.show(this@HomePageFragment, "请先打开GPS定位服务")
            return
        }

        showTip("定位中...")
        viewModel.locate(
            { location: AMapLocation ->
                dismissTip()
                mViewBinding.ivLocation.setImageResource(R.drawable.ic_location_on)
                // Requires locationBean to already hold a value; its fields are changed on that
                // object in place.
                viewModel.locationBean.value!!.cityName = location.city
                viewModel.locationBean.value!!.lat = location.latitude
                viewModel.locationBean.value!!.lng = location.longitude

                val latLng = LatLng(location.latitude, location.longitude)
                val markerOption = MarkerOptions()
                markerOption.position(latLng)
                markerOption.draggable(false)//设置Marker不可拖动
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_map_marker)))

                // Each successful fix adds another marker, and earlier ones stay on the map.
                mViewBinding.mapView.map.addMarker(markerOption)

                // Centres the camera on the fix at zoom level 14 without animation.
                mViewBinding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,14f))

                currentLatLng = LatLng(location.latitude, location.longitude)
                currentCity = location.city
                val city: String = location.city
                val point = LatLonPoint(location.latitude, location.longitude)
                // Searches for the keyword with type code 150700 within the located city, asking
                // for the first page of 20 results.
                query = PoiSearch.Query("附近公交站", "150700", city)
                query.setPageSize(20) //设置每页条数
                query.setPageNum(0)
                try {
                    poiSearch = PoiSearch(context, query)
                    poiSearch.setOnPoiSearchListener(this)
                    // Limits the search to a 1500 radius around the fix; results arrive
                    // asynchronously in onPoiSearched.
                    poiSearch.setBound(PoiSearch.SearchBound(point, 1500, true)) //设置查找半径
                    poiSearch.searchPOIAsyn()
                } catch (e: AMapException) {
                    // A failed search setup is only logged, so the bus list stays as it was and
                    // the city list is still requested.
                    e.printStackTrace()
                }

                // Runs after currentCity is stored, so the later city match in onCityListLoaded
                // has a name to compare.
                viewModel.getCityList()
            },
            { errorMsg: String ->
                ToastHelper.show(this@HomePageFragment, errorMsg)
            }
        )
    }
    class MyBaseAdapter(mFragment: HomePageFragment, mData: ArrayList<PtnearList>) : BaseAdapter<PtnearList, ItemNearbyBusBinding>(BR.viewModel, ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId(): Int {
            return R.layout.item_nearby_bus
        }
        val fragment: HomePageFragment = mFragment
        val data: List<PtnearList> = mData

        /**
         * Tags come from data rather than the submitted list, so both must be the same ordered
         * list. A row with a null buslist keeps whatever tag adapter its recycled view already
         * had.
         */
        override fun onBindViewHolder(holder: BaseViewHolder<ItemNearbyBusBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val list: List<String>? = data[position].buslist
            if (list != null) {
                holder.binding.flowBus.adapter = TagAdapter(fragment.requireContext(),list)
            }
        }
    }

    class TagAdapter(context: Context, list: List<String>?) : BaseTagAdapter<String>(list) {
        override fun createView(parent: FlowLayout, data: String): TextView {
            // Each tag is its own inflated TextView holding one bus line name.
            val view = LayoutInflater.from(context).inflate(R.layout.item_nearby_bus_station_name, parent, false) as TextView
            view.text = data
            return view
        }
        val context: Context = context
    }
}
