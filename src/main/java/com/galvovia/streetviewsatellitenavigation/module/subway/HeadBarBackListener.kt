/*
 * On click, finishes the HeadBar's context if it is an Activity; any other context makes the click
 * do nothing.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.app.Activity
import android.view.View

class HeadBarBackListener(val bar: HeadBar) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ctx = bar.context
        if (ctx is Activity) ctx.finish()
    }
}
