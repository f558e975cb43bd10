package com.galvovia.streetviewsatellitenavigation.module.subway

import androidx.lifecycle.Observer

class LiveDataObserver(val listener: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) {
        // Passes every value on unchanged.
        listener(value)
    }
}
