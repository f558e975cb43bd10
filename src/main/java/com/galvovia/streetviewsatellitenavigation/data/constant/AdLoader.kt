/*
 * Ad calls made by screens. showInterstitial and load only forward to showInterstitialAd, which
 * does nothing, and to loadNativeAd, which empties the given container of any views it held.
 */
package com.galvovia.streetviewsatellitenavigation.data.constant

import android.app.Activity
import android.view.ViewGroup

/**
 * Ad placements of the app. No ad SDK is present here (the ad views are plain stand-ins), so
 * interstitials show nothing and native ad containers stay empty.
 */
object AdLoader {
    fun showInterstitialAd(activity: Activity, key: String) {}

    fun showInterstitial(activity: Activity, key: String) = showInterstitialAd(activity, key)

    fun loadNativeAd(activity: Activity, key: String, container: ViewGroup) {
        container.removeAllViews()
    }

    fun load(activity: Activity, key: String, container: ViewGroup) = loadNativeAd(activity, key, container)
}
