/*
 * View model for the no-city screen that adds nothing to AhzyViewModel.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class NoCityViewModel(app: Application) : AhzyViewModel(app)
