/*
 * Adapts a handler of nullable values to a LiveData Observer; every tag passes the value straight
 * through.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import androidx.lifecycle.Observer

class TaggedObserver<T>(private val tag: Int, private val handler: (T?)->Unit) : Observer<T> {
    override fun onChanged(value: T) {
        when (tag) {
            0 -> handler(value)
            else -> handler(value)
        }
    }
}
