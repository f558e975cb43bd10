/*
 * Mine-screen view model that relies on AhzyMineViewModel and reads the app's own package info
 * once, when it is constructed.
 */
package com.galvovia.streetviewsatellitenavigation.module.mine

import android.app.Application

import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) :
    AhzyMineViewModel(app) {

    init {

        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
    }
}
