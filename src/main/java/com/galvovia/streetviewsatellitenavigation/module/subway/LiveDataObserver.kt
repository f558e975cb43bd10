/*
 * Wraps a plain function as a LiveData Observer, passing each changed value straight to it.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import androidx.lifecycle.Observer

class LiveDataObserver<T>(val listener: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        listener(value)
    }
}
