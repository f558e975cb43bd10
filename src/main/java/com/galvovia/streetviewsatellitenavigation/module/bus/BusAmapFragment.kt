/*
 * Shows one bus line on an AMap MapView. BusAmapViewModel, built by Koin from the fragment
 * arguments, supplies the line and its station names, and an asynchronous POI search on the line
 * name supplies their coordinates. setupView fills the texts, centres the map, sets the activity
 * result and starts the search. onPoiSearched then matches stations to results and draws them. The
 * fragment forwards its resume, pause and destroy calls to the MapView.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentBusBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseFragment
import com.galvovia.streetviewsatellitenavigation.module.bus.viewModel.BusAmapViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows one bus line ("intent_out_rt_bus") on the map: a marker per station found among the bus
 * stops of the line, joined in line order. The line goes back to the caller as the result.
 */
class BusAmapFragment : MYBaseFragment<FragmentBusBinding, BusAmapViewModel>(), PoiSearch.OnPoiSearchListener {

    /**
     * Koin passes the fragment's arguments as the parameter when it creates the view model.
     */
    private val busAmapViewModel: BusAmapViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel() = busAmapViewModel

    /**
     * Set only just before a search starts. onPoiSearched runs only for that search, so its
     * comparison never reads this unset.
     */
    private lateinit var query: PoiSearch.Query

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // Must run before the map is used below.
        mViewBinding.mapView.onCreate(savedInstanceState)
        val bus = viewModel.bus
        mViewBinding.tvLineName.text = bus?.line_name ?: ""
        // Joins station names in list order, so [A, B, C] gives "A → B → C".
        mViewBinding.tvStations.text = viewModel.stations.joinToString(" → ")
        // When latLng is null the camera stays where the map put it.
        viewModel.latLng?.let { mViewBinding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 13f)) }
        // Leaving by back or by the confirm button both hand the line back.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("intent_out_rt_bus", bus))
        mViewBinding.tvConfirm.setOnClickListener { requireActivity().finish() }
        // isNullOrBlank is also true for a null bus, so bus!! below cannot fail.
        if (bus?.line_name.isNullOrBlank()) return
        query = PoiSearch.Query(bus!!.line_name, "150700", viewModel.cityInfo?.city ?: "")
        // Only this first page of up to 50 results is searched. Stations not among them are left
        // off the map.
        query.pageSize = 50
        try {
            val search = PoiSearch(requireContext(), query)
            search.setOnPoiSearchListener(this)
            search.searchPOIAsyn()
        } catch (e: AMapException) {
            // A failure to start the search is only logged. The texts and the starting camera stay
            // as set.
            e.printStackTrace()
        }
    }

    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Drops results whose code is not 1000, results for another query, and results that arrive
        // after the fragment's view is gone.
        if (rCode != 1000 || result?.query != query || view == null) return
        val stops = result.pois ?: return
        // Keeps station order and takes the first stop whose title matches exactly. For example,
        // stations [A, B, C] with results titled [C, A] give points A then C, and B is skipped.
        val points = viewModel.stations.mapNotNull { name -> stops.firstOrNull { it.title == name } }
            .map { LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude) }
        // When no station matches, nothing is drawn and the camera stays put.
        if (points.isEmpty()) return
        val map = mViewBinding.mapView.map
        points.forEach { map.addMarker(MarkerOptions().position(it).draggable(false)) }
        // One polyline joins the matched points in station order.
        map.addPolyline(PolylineOptions().addAll(points).color(Color.parseColor("#0087FF")))
        // Recentres on the first matched station at the same zoom as in setupView.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(points[0], 13f))
    }

    /**
     * Required by the listener interface. Single-item lookups are never started here.
     */
    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}

    override fun onResume() {
        super.onResume()
        // The MapView depends on its host passing these lifecycle calls on to draw and release the
        // map.
        mViewBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.mapView.onDestroy()
    }
}
