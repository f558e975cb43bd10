/*
 * Links one location callback to one suspended coroutine. The caller puts this listener into self
 * so that it can find and remove its own entry in LocationClientHolder.listeners.
 */
package com.galvovia.streetviewsatellitenavigation.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** Resumes the waiting coroutine with the first value only, then unregisters itself. */
class OnceLocationListener<T>(
    private val continuation: Continuation<T>,
    private val self: Ref.ObjectRef<OnceLocationListener<T>>,
) {
    /**
     * Set on the first value, so later calls do nothing. Resuming a continuation a second time
     * would throw.
     */
    private var done = false

    /**
     * Synchronized so that two fixes arriving at once cannot both pass the done check.
     */
    @Synchronized
    fun onLocation(value: T) {
        if (done) return
        done = true
        // Removes by identity, so only this listener's entry goes, even if another entry is equal
        // to it.
        LocationClientHolder.listeners.removeAll { it === self.element }
        continuation.resume(value)
    }
}
