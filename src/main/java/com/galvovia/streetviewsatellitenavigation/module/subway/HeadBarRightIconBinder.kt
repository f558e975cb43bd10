/*
 * Sets a given ImageView's image to the right-hand icon resource held by the HeadBar.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.widget.ImageView

class HeadBarRightIconBinder(private val bar: HeadBar) : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        iv.setImageResource(bar.rightIconRes)
    }
}
