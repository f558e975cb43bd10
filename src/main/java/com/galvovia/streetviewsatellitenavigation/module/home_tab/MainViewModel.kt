/*
 * Gives the main screen a place DAO from MyDatabase, opened with the application, which is used
 * for the first-launch seeding.
 */
package com.galvovia.streetviewsatellitenavigation.module.home_tab

import android.app.Application

import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {
    val placeDao = MyDatabase.getDatabase(app).placeDao()
}
