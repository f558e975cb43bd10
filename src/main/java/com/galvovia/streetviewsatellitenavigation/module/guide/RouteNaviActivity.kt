/*
 * Shows a navigation screen. onCreate inflates an AMapNaviView, obtains the shared AMapNavi
 * engine, registers itself as a listener of both and starts navigation at once. Pause and resume
 * are passed on to the map view. Destroy also stops navigation and unregisters the listener.
 * Almost every engine and view callback is empty. The only two with behaviour are cancel, which
 * closes the screen, and back-click, which returns false.
 */
package com.galvovia.streetviewsatellitenavigation.module.guide

import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.amap.api.maps.AMapException
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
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
import com.galvovia.streetviewsatellitenavigation.R

class RouteNaviActivity : AppCompatActivity(), AMapNaviListener, AMapNaviViewListener {

    lateinit var mapView: AMapNaviView
    lateinit var navi: AMapNavi


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_route_navi)
        mapView = findViewById(R.id.naviView)
        // The map view gets onCreate with the saved state before it is configured or used.
        mapView.onCreate(savedInstanceState)
        // The settings menu is turned off by reading the current view options, changing them and
        // handing them back through setViewOptions.
        val viewOptions = mapView.viewOptions
        viewOptions.setSettingMenuEnabled(false)
        mapView.setViewOptions(viewOptions)
        mapView.setAMapNaviViewListener(this@RouteNaviActivity)
        try {
            // A failure to obtain the navigation engine is rethrown unchecked, so the activity
            // crashes in onCreate instead of running without navi.
            navi = AMapNavi.getInstance(applicationContext)
        } catch (e: AMapException) {
            throw RuntimeException(e)
        }
        navi.addAMapNaviListener(this@RouteNaviActivity)
        navi.setUseInnerVoice(true)
        navi.setEmulatorNaviSpeed(60)
        // A missing locationType extra reads as 0. Any nonzero value, such as 1 or 2, turns on the
        // travel view.
        val locationType = intent.getIntExtra("locationType", 0)
        navi.setIsNaviTravelView(locationType != 0)
        // Navigation starts as soon as the screen is created, and the route-calculation callbacks
        // are all ignored.
        navi.startNavi(1)
    }

    /**
     * Stopping navigation and removing the listener keeps the engine, obtained through
     * getInstance, from reporting to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        navi.stopNavi()
        navi.removeAMapNaviListener(this@RouteNaviActivity)
    }

    /**
     * This callback and the engine callbacks that follow do nothing. Locations, voice text, route
     * results and guidance updates arrive here and are dropped.
     */
    override fun onLocationChange(location: AMapNaviLocation) {

    }

    override fun onGetNavigationText(type: Int, text: String) {

    }

    override fun onGetNavigationText(text: String) {

    }

    override fun onEndEmulatorNavi() {

    }

    override fun onArriveDestination() {

    }

    override fun onCalculateRouteSuccess(ints: IntArray) {

    }

    override fun onCalculateRouteFailure(errorCode: Int) {

    }

    override fun notifyParallelRoad(i: Int) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo) {

    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<out AMapNaviTrafficFacilityInfo>) {

    }

    override fun updateCameraInfo(aMapNaviCameraInfos: Array<out AMapNaviCameraInfo>) {

    }

    override fun updateIntervalCameraInfo(aCameraInfo: AMapNaviCameraInfo, bCameraInfo: AMapNaviCameraInfo, colorType: Int) {

    }

    override fun onServiceAreaUpdate(aMapServiceAreaInfos: Array<out AMapServiceAreaInfo>) {

    }

    override fun showCross(aMapNaviCross: AMapNaviCross) {

    }

    override fun hideCross() {

    }

    override fun showModeCross(aMapModelCross: AMapModelCross) {

    }

    override fun hideModeCross() {

    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo) {

    }

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>, laneBackgroundInfo: ByteArray, laneRecommendedInfo: ByteArray) {

    }

    override fun hideLaneInfo() {

    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {

    }

    override fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult) {

    }

    override fun onStartNavi(i: Int) {

    }


    override fun onReCalculateRouteForYaw() {

    }

    override fun onReCalculateRouteForTrafficJam() {

    }

    override fun onArrivedWayPoint(i: Int) {

    }

    override fun onGpsOpenStatus(enabled: Boolean) {

    }

    override fun onNaviInfoUpdate(naviinfo: NaviInfo) {

    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat) {

    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo) {

    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData) {

    }

    override fun onGpsSignalWeak(isGpsSignalWeak: Boolean) {

    }

    override fun onInitNaviSuccess() {

    }

    override fun onInitNaviFailure() {

    }

    override fun onPlayRing(type: Int) {

    }

    /**
     * Returning false means this listener does not consume the back click.
     */
    override fun onNaviBackClick(): Boolean {
        return false
    }

    /**
     * Cancelling closes the activity, and the onDestroy that follows stops navigation.
     */
    override fun onNaviCancel() {
        finish()
    }

    override fun onNaviSetting() {

    }

    /**
     * The view callbacks from here down are ignored.
     */
    override fun onNaviMapMode(isLock: Int) {
    }

    override fun onNaviViewLoaded() {
    }

    override fun onNaviViewShowMode(showMode: Int) {
    }

    override fun onMapTypeChanged(mapType: Int) {
    }

    override fun onNaviTurnClick() {
    }

    override fun onNextRoadClick() {
    }

    override fun onScanViewButtonClick() {
    }

    override fun onLockMap(isLockMap: Boolean) {
    }

    /**
     * Pause and resume are passed on so the map view follows the activity's lifecycle.
     */
    public override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        mapView.onResume()
    }
}
