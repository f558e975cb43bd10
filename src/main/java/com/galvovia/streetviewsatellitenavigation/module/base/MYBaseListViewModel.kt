/*
 * Gives app list view models a common base on top of AhzyListViewModel, adding nothing.
 */
package com.galvovia.streetviewsatellitenavigation.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
