/*
 * Handles a click by switching on kind: for any kind other than 0, target must be a
 * HeightResultFragment, and a dialog built from HeightResultDialogConfig is shown on it.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.view.View

import com.shem.ceju.module.measure.height.result.HeightResultDialogConfig
import com.shem.ceju.module.measure.height.result.HeightResultFragment

class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val bar = target as HeadBar
            }
            else -> {
                val fragment = target as HeightResultFragment
                com.rainy.dialog.bindDialog(HeightResultDialogConfig).show(fragment)
            }
        }
    }
}
