/*
 * Holds shared observable strings for the app, tied to the Application through its base view
 * model; text and text2 start with no value.
 */
package com.galvovia.streetviewsatellitenavigation.module

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class AppViewModel(
    app: Application,
) : AhzyViewModel(app) {

    val text = MutableLiveData<String>()

    val text2 = MutableLiveData<String>()

    val content = MutableLiveData("")

    /** The selected city. */
    val city = MutableLiveData("")

}
