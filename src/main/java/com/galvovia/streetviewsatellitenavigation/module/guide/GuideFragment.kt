/*
 * Shows a map with route options between the user's current position and a chosen address, then
 * lets one of up to three routes be highlighted. setupView builds the start and end points from
 * the view model's addressBean, prepares the map and registers this fragment with AMapNavi. Once
 * the map finishes loading, calculateRoute asks AMapNavi for a ride, walk or drive route. The
 * route-success callback that takes an array of ids replaces the old overlays, fills the three
 * route cards and calls updateRouteSelection. routeOverlays, the cards' tags and selectedRouteId
 * are the state these methods share, so route ids must be stored before any selection is made.
 */
package com.galvovia.streetviewsatellitenavigation.module.guide

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.galvovia.streetviewsatellitenavigation.R
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentGuideBinding
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseFragment
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListFragment
import com.galvovia.streetviewsatellitenavigation.module.guide.viewModel.GuideViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import strategy.RouteParams

/**
 * Acts as both the map-loaded listener and the navigation listener, so one instance learns when
 * the map is ready and when routes come back; most navigation callbacks below are left empty.
 */
class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>(),
    AMap.OnMapLoadedListener, AMapNaviListener {
    /**
     * Built in setupView from addressBean's nowLat/nowLng, so it must not be read before setupView
     * runs.
     */
    lateinit var startLatlng: NaviLatLng

    /**
     * Built in setupView from addressBean's lat/lng.
     */
    lateinit var endLatlng: NaviLatLng

    /**
     * After setupView this holds one point, as does endPoints; calculateRoute may swap their
     * roles.
     */
    val startPoints: ArrayList<NaviLatLng> = ArrayList<NaviLatLng>()

    //存储多段路径id的数据
    val routeOverlays: SparseArray<RouteOverLay> = SparseArray()

    /**
     * Passed as the via-points of drive routing only; ride and walk routing ignore it.
     */
    val wayPoints: ArrayList<NaviLatLng> = ArrayList()
    val endPoints: ArrayList<NaviLatLng> = ArrayList()

    /**
     * Holds the result of strategyConvert and is used only for drive routes; if the conversion
     * throws, it keeps its previous value, starting at 0.
     */
    private var strategy: Int = 0
    private var routeParams: RouteParams? = null


    /**
     * Stays -1 until updateRouteSelection picks a card, which then copies that card's tag here and
     * hands it to AMapNavi.selectRouteId.
     */
    var selectedRouteId: Int = -1  //选中的路径id

    /**
     * The Koin factory receives the fragment's arguments bundle as its parameter.
     */
    private val guideViewModel: GuideViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel() = guideViewModel

    private lateinit var mapView: MapView
    private lateinit var aMap: AMap
    lateinit var aMapNavi: AMapNavi
    /**
     * MapView needs the host's lifecycle forwarded to it, so onResume, onPause and onDestroy each
     * pass the call on after the fragment's own.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * AMapNavi.getInstance hands back a shared instance, so the listener is removed here;
     * otherwise it would keep calling this fragment after its views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        aMapNavi.removeAMapNaviListener(this)
    }

    private lateinit var routeLineOne: QMUIRoundLinearLayout
    private lateinit var routeLineTwo: QMUIRoundLinearLayout
    private lateinit var routeLineThree: QMUIRoundLinearLayout
    private lateinit var routeLineOneTime: TextView
    private lateinit var routeLineTwoTime: TextView
    private lateinit var routeLineThreeTime: TextView
    private lateinit var routeLineOneDistance: TextView
    private lateinit var routeLineTwoDistance: TextView
    private lateinit var routeLineThreeDistance: TextView
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // addressBean is force-unwrapped, so a missing bean crashes here before anything else is
        // set up.
        startLatlng = NaviLatLng(viewModel.addressBean!!.nowLat, viewModel.addressBean!!.nowLng)
        endLatlng = NaviLatLng(viewModel.addressBean!!.lat, viewModel.addressBean!!.lng)
        binding.lifecycleOwner = this

        routeLineOne = binding.routeLineOne
        routeLineTwo = binding.routeLineTwo
        routeLineThree = binding.routeLineThree
        routeLineOneTime = binding.routeLineOneTime
        routeLineTwoTime = binding.routeLineTwoTime
        routeLineThreeTime = binding.routeLineThreeTime
        routeLineOneDistance = binding.routeLineOneDistance
        routeLineTwoDistance = binding.routeLineTwoDistance
        routeLineThreeDistance = binding.routeLineThreeDistance


        mapView = binding.mapView
        // MapView.onCreate must get the saved state before mapView.map is read on the next lines.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.map
        val lng = LatLng(viewModel.addressBean!!.nowLat, viewModel.addressBean!!.nowLng)
        // The camera starts centred on the current position at zoom 12 and is re-framed later by
        // zoomToSpan on the first route.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 12f))
        aMap.uiSettings.isZoomControlsEnabled = false
        // Route calculation waits for this callback so overlays are only drawn onto a loaded map.
        aMap.setOnMapLoadedListener(this)

        routeParams = RouteParams()
        startPoints.add(startLatlng)
        endPoints.add(endLatlng)


        // The travel-view flag starts false here and is set again for each mode in calculateRoute.
        aMapNavi = AMapNavi.getInstance(requireContext())
        aMapNavi.setIsNaviTravelView(false)
        aMapNavi.addAMapNaviListener(this)
    }


    override fun onMapLoaded() {
        calculateRoute()
    }


    /**
     * The result does not come back from this method: AMapNavi answers through the listener
     * callbacks, and onCalculateRouteSuccess does the drawing.
     */
    fun calculateRoute() {

        try {
            // Turns the RouteParams flags into AMapNavi's strategy code; any exception is printed
            // and routing still goes ahead with the old strategy value.
            strategy = aMapNavi.strategyConvert(
                routeParams!!.congestion,
                routeParams!!.avoidHighSpeed,
                routeParams!!.cost, routeParams!!.highSpeed, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // When showContent is true the lists are swapped, so routing runs from the address back to
        // the current position; otherwise it runs from the current position to the address. Both
        // values are force-unwrapped.
        var startList = if (viewModel.showContent.value!!) {
            endPoints
        } else {
            startPoints
        }
        var endList = if (viewModel.showContent.value!!) {
            startPoints
        } else {
            endPoints
        }


        // locationType 1 gives a ride route and 2 a walk route, each using only the first start
        // and end point. Any other value gives a drive route over the full lists, wayPoints and
        // strategy.
        when (viewModel.locationType.value!!) {
            1 -> {
                aMapNavi.setIsNaviTravelView(true)
                aMapNavi.calculateRideRoute(startList[0], endList[0])
            }

            2 -> {
                aMapNavi.setIsNaviTravelView(true)
                aMapNavi.calculateWalkRoute(startList[0], endList[0])
            }

            else -> {
                aMapNavi.setIsNaviTravelView(false)
                aMapNavi.calculateDriveRoute(startList, endList, wayPoints, strategy)
            }
        }
    }

    /**
     * Draws every returned route, then fills the cards in order. With ids [a, b], for example,
     * card one gets a's time and distance and zooms the map to a, card two gets b, the flags
     * become true, true, false, and route a is selected.
     */
    @Deprecated("Deprecated in Java")
    override fun onCalculateRouteSuccess(routeIds: IntArray?) {

        // Old overlays are removed first; otherwise routes from an earlier calculation would stay
        // on the map beside the new ones.
        clearRouteOverlays()

        val routeCalculatedList = aMapNavi.naviPaths


        // routeIds is force-unwrapped, and an id that naviPaths has no path for is skipped without
        // an overlay.
        routeIds!!.forEach { routeId ->
            routeCalculatedList[routeId]?.let { data ->
                aMap.moveCamera(CameraUpdateFactory.changeTilt(0f));
                val routeOverlay = RouteOverLay(aMap, data, requireContext())
                routeOverlay.setTrafficLine(true)
                routeOverlay.addToMap()
                // Overlays are keyed by route id so that a card's tag can look up its own overlay
                // in updateRouteSelection.
                routeOverlays.put(routeId, routeOverlay)
            }
        }

        if (routeIds.isNotEmpty()) {


            //设置 绘制第一条路线的数据
            val stragegyTagOne: String = routeCalculatedList[routeIds[0]]!!.labels
            // The tag carries the route id; updateRouteSelection reads it back with an Int cast.
            routeLineOne.tag = routeIds[0]
            // Only the first route sets the camera, so the view fits that route rather than every
            // alternative.
            routeOverlays[routeIds[0]].zoomToSpan()

            // The time and distance come from the overlay's path totals and are turned into
            // display text by RouteFormatter.
            routeLineOneTime.text = RouteFormatter.formatTime(
                routeOverlays[routeIds[0]].aMapNaviPath.allTime
            )
            routeLineOneDistance.text = RouteFormatter.formatLength(
                routeOverlays[routeIds[0]].aMapNaviPath.allLength
            )


            // The number of true flags among isShowLineOne, isShowLineTwo and isShowLineThree
            // matches the number of routes, capped at three. One route sets only isShowLineOne,
            // two also set isShowLineTwo, and three or more set all three.
            if (routeIds.size == 1) {
                //只有一条路线 是只需要 显示第一条
                viewModel.isShowLineOne.value = true
                viewModel.isShowLineTwo.value = false
                viewModel.isShowLineThree.value = false
                // The first card is the one selected in every non-empty case, whatever the route
                // count.
                updateRouteSelection(true, false, false)
            } else {


                //有两条路线  就显示两条
                val stragegyTagTwo: String = routeCalculatedList[routeIds[1]]!!.labels
                routeLineTwo.tag = routeIds[1]
                routeLineTwoTime.text = RouteFormatter.formatTime(
                    routeOverlays[routeIds[1]].aMapNaviPath.allTime

                )
                routeLineTwoDistance.text = RouteFormatter.formatLength(
                    routeOverlays[routeIds[1]].aMapNaviPath.allLength

                )

                if (routeIds.size == 2) {
                    //只有两条路线  是只需要 显示前两条
                    viewModel.isShowLineOne.value = true

                    viewModel.isShowLineTwo.value = true
                    viewModel.isShowLineThree.value = false
                    updateRouteSelection(true, false, false)
                } else {


                    //有三条路线  显示所有的
                    val stragegyTagThree: String = routeCalculatedList[routeIds[2]]!!.labels
                    routeLineThree.tag = routeIds[2]
                    routeLineThreeTime.text = RouteFormatter.formatTime(
                        routeOverlays[routeIds[2]].aMapNaviPath.allTime

                    )
                    routeLineThreeDistance.text = RouteFormatter.formatLength(
                        routeOverlays[routeIds[2]].aMapNaviPath.allLength

                    )

                    // Only three or more ids can reach this point; ids after the third still get
                    // overlays on the map but no card.
                    if (routeIds.size >= 3) {
                        //有三条路线  是需要显示所有的
                        viewModel.isShowLineOne.value = true
                        viewModel.isShowLineTwo.value = true
                        viewModel.isShowLineThree.value = true
                        updateRouteSelection(true, false, false)
                    }
                }
            }
        } else {
            // With no routes all cards are hidden. The overlays were already cleared above, and no
            // selection is made.
            viewModel.isShowLineOne.value = false
            viewModel.isShowLineTwo.value = false
            viewModel.isShowLineThree.value = false
        }
        // Every successful calculation switches the map to navigation styling, even when no route
        // came back.
        aMap.mapType = AMap.MAP_TYPE_NAVI;

    }

    /**
     * Failures are ignored, so the overlays and cards from the last successful calculation stay as
     * they were.
     */
    override fun onCalculateRouteFailure(errorCode: Int) {
    }

    override fun notifyParallelRoad(p0: Int) {
    }

    override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo?) {
    }

    override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {
    }

    override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {
    }

    override fun onGpsSignalWeak(p0: Boolean) {
    }

    override fun onPlayRing(p0: Int) {
    }


    override fun onLocationChange(p0: AMapNaviLocation?) {
    }

    override fun onGetNavigationText(p0: Int, p1: String?) {
    }

    override fun onGetNavigationText(p0: String?) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onArriveDestination() {
    }

    override fun onArrivedWayPoint(p0: Int) {
    }

    override fun hideCross() {
    }


    override fun showCross(p0: AMapNaviCross?) {
    }

    override fun showModeCross(p0: AMapModelCross?) {
    }

    override fun hideModeCross() {
    }

    override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {
    }

    override fun showLaneInfo(p0: AMapLaneInfo?) {
    }

    override fun hideLaneInfo() {
    }

    override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onInitNaviFailure() {
    }

    override fun onGpsOpenStatus(p0: Boolean) {
    }

    override fun onNaviInfoUpdate(p0: NaviInfo?) {
    }


    override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {
    }

    override fun onStartNavi(p0: Int) {
    }


    override fun onInitNaviSuccess() {
    }

    override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {
    }

    override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(
        p0: AMapNaviCameraInfo?,
        p1: AMapNaviCameraInfo?,
        p2: Int
    ) {
    }

    override fun onTrafficStatusUpdate() {
    }




    /**
     * Meant to be called with one flag true. The chosen card's overlay becomes opaque and its card
     * gets the highlight colours; the others are set to 0.3 transparency and dim colours. If more
     * than one flag is true, the last card handled decides selectedRouteId. Each card is wrapped
     * in its own try block, so a failure on one card does not stop the others.
     */
    fun updateRouteSelection(routeOne: Boolean, routeTwo: Boolean, routeThree: Boolean) {
        // Nothing here runs while isShowLineOne is false, so with zero routes every card keeps its
        // old styling.
        if (viewModel.isShowLineOne.value!!) {
            try {
                if (routeOne) {

                    //设置全局的id
                    selectedRouteId = routeLineOne.tag as Int;
                    aMapNavi.selectRouteId(selectedRouteId);

                    routeOverlays[routeLineOne.tag as Int].apply {
                        //设置不透明度
                        setTransparency(1f)
                    }

                    //设置布局颜色 第一个
                    routeLineOne.setBackgroundColor(resources.getColor(com.amap.api.navi.R.color.c_33))
                    routeLineOneTime.setTextColor(resources.getColor(com.amap.api.navi.R.color.c_12))
                    routeLineOneDistance.setTextColor(resources.getColor(com.amap.api.navi.R.color.c_12))
                } else {
                    //不选中的地图设置半透明
                    routeOverlays[routeLineOne.tag as Int].apply {
                        setTransparency(0.3f)
                    } //设置布局颜色 第一个
                    routeLineOne.setBackgroundColor(resources.getColor(R.color.color_FF484849))
                    routeLineOneTime.setTextColor(resources.getColor(R.color.color_FFB1B2B3))
                    routeLineOneDistance.setTextColor(resources.getColor(R.color.color_FFB1B2B3))

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // This block checks isShowLineOne, not isShowLineTwo. With a single route, card two's cast
        // or overlay lookup throws and is caught, which leaves card two as it was.
        if (viewModel.isShowLineOne.value!!) {
            //第二条路径内容
            try {
                if (routeTwo) {
                    //设置全局的id
                    selectedRouteId = routeLineTwo.tag as Int;
                    aMapNavi.selectRouteId(selectedRouteId);

                    routeOverlays[routeLineTwo.tag as Int].apply {
                        setTransparency(1f)
                    }
                    //设置布局颜色 第2个
                    routeLineTwo.setBackgroundColor(resources.getColor(com.amap.api.navi.R.color.c_33))
                    routeLineTwoTime.setTextColor(resources.getColor(com.amap.api.navi.R.color.c_12))
                    routeLineTwoDistance.setTextColor(resources.getColor(com.amap.api.navi.R.color.c_12))
                } else {
                    //不选中的地图设置半透明
                    routeOverlays[routeLineTwo.tag as Int].apply {
                        setTransparency(0.3f)
                    } //设置布局颜色 第2个
                    routeLineTwo.setBackgroundColor(resources.getColor(R.color.color_FF484849))

                    routeLineTwoTime.setTextColor(resources.getColor(R.color.color_FFB1B2B3))
                    routeLineTwoDistance.setTextColor(resources.getColor(R.color.color_FFB1B2B3))

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // This block also checks only isShowLineOne; card three is protected by the explicit null
        // check on its overlay below.
        if (viewModel.isShowLineOne.value!!) {
            try {
                // The lookup by tag can be null when fewer than three routes came back, or when
                // the tag is left over from an earlier calculation whose overlay was since
                // cleared; in that case card three is skipped.
                val curr =  routeOverlays[routeLineThree.tag as Int];
                if(curr!=null){
                    if (routeThree) {
                        //设置全局的id
                        selectedRouteId = routeLineThree.tag as Int;
                        aMapNavi.selectRouteId(selectedRouteId);

                        routeOverlays[routeLineThree.tag as Int].apply {
                            setTransparency(1f)
                        }
                        //设置布局颜色 第3个
                        routeLineThree.setBackgroundColor(resources.getColor(com.amap.api.navi.R.color.c_33))

                        routeLineThreeTime.setTextColor(resources.getColor(com.amap.api.navi.R.color.c_12))
                        routeLineThreeDistance.setTextColor(resources.getColor(com.amap.api.navi.R.color.c_12))
                    } else {
                        //不选中的地图设置半透明
                        routeOverlays[routeLineThree.tag as Int].apply {
                            setTransparency(0.3f)
                        } //设置布局颜色 第3个
                        routeLineThree.setBackgroundColor(resources.getColor(R.color.color_FF484849))

                        routeLineThreeTime.setTextColor(resources.getColor(R.color.color_FFB1B2B3))
                        routeLineThreeDistance.setTextColor(resources.getColor(R.color.color_FFB1B2B3))

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Each overlay is taken off the map and then destroyed before the array is emptied. Clearing
     * the array alone would leave the lines drawn on the map.
     */
    fun clearRouteOverlays() {
        // Loop through each route overlay in the sparse array
        for (i in 0 until routeOverlays.size()) {
            // keyAt walks the stored route ids in index order, which works whatever ids AMapNavi
            // handed out.
            val key = routeOverlays.keyAt(i)
            routeOverlays[key].apply {
                removeFromMap()
                destroy()
            }
        }
        // Clear the sparse array after removing the overlays from the map
        routeOverlays.clear()
    }

    /**
     * launch passes the addressBean under the key "addressBean" through IntentStarter and opens
     * this fragment from a list fragment.
     */
    companion object Launcher {
        const val DEFAULT_VALUE = 0

        fun launch(fragment: MYBaseListFragment<*, *, *>, addressBean: AddressBean) {
            val starter = IntentStarter.create(fragment)
            starter.with("addressBean", addressBean)
            starter.startFragment(GuideFragment::class.java)
        }
    }


}
