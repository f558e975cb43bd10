/*
 * Copies the HeadBar's current title into a given TextView.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.widget.TextView

class HeadBarTitleBinder(private val bar: HeadBar) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        tv.text = bar.title
    }
}
