/*
 * Gets a single AMap location fix inside a coroutine started by the inherited execute, then
 * reports the outcome through the success and error callbacks. locate builds and configures a
 * client, starts it, and publishes it through LocationClientHolder. It then suspends until the
 * continuation handed to a OnceLocationListener, registered in LocationClientHolder.listeners, is
 * resumed. onSuccess and onError then route the stored fix.
 */
package com.galvovia.streetviewsatellitenavigation.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.galvovia.streetviewsatellitenavigation.util.LocationClientHolder
import com.galvovia.streetviewsatellitenavigation.util.LocationListenerImpl
import com.galvovia.streetviewsatellitenavigation.util.OnceLocationListener
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

open class MYBaseViewModel(app: Application) : AhzyViewModel(app){

    fun locate(success: (AMapLocation) -> Unit, error: (String) -> Unit){
        var locationInfo: AMapLocation? = null
        val coroutine = execute {
            // The privacy flags are set before the AMapLocationClient is constructed, because the
            // AMap SDK requires consent first.
            AMapLocationClient.updatePrivacyShow(
                context, true, true
            )
            AMapLocationClient.updatePrivacyAgree(context, true)
            val locationClient = AMapLocationClient(context.applicationContext)
            val option = AMapLocationClientOption()
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            // This asks for one fix only; the HTTP timeout below is 30000 ms, which is 30 seconds.
            option.setOnceLocation(true)
            option.setNeedAddress(true)
            option.setMockEnable(true)
            option.setHttpTimeOut(30000L)
            locationClient.setLocationOption(option)
            locationClient.setLocationListener(LocationListenerImpl())
            locationClient.startLocation()
            LocationClientHolder.locationClient = locationClient
            // The ref is filled after construction so that the listener holds a reference to
            // itself.
            locationInfo = suspendCoroutine<AMapLocation> { cor ->
                val listenerRef = Ref.ObjectRef<OnceLocationListener<AMapLocation>>()
                val listener = OnceLocationListener(cor, listenerRef)
                LocationClientHolder.listeners.add(listener)
                listenerRef.element = listener
            }
        }
        coroutine.onSuccess {
            val location = locationInfo
            // A null fix triggers neither callback; a non-success errorCode sends the fixed
            // Chinese failure message.
            if (location != null) {
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) success(location)
                else error("获取位置失败,请稍后再试")
            }
        }
        coroutine.onError {
            error("获取位置失败,请稍后再试")
        }
    }
}
