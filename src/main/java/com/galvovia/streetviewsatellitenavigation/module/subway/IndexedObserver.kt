package com.galvovia.streetviewsatellitenavigation.module.subway

import androidx.lifecycle.Observer

/** Passes each value to handler; index tells the observers of one screen apart. */
class IndexedObserver<T>(private val handler: (T) -> Unit, val index: Int) : Observer<T> {
    override fun onChanged(value: T) {
        handler(value)
    }
}
