/*
 * Shared no-argument predicate whose result is false on every call.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
