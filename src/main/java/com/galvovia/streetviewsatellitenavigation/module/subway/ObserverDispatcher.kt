/*
 * Routes each changed value by kind: kind 0 passes it to target as a function; any other kind
 * treats target as a MirrorFragment and the value as an Int exposure compensation index for its
 * camera control.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import androidx.lifecycle.Observer

import com.shem.ceju.module.mirror.MirrorFragment

class ObserverDispatcher(val kind: Int, val target: Any) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val function = target as (Any) -> Unit
                function(value)
            }
            else -> {
                val fragment = target as MirrorFragment
                val index = value as Int
                val control = fragment.cameraControl
                control.setExposureCompensationIndex(index)
            }
        }
    }
}
