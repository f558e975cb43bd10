/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

internal object NoOpFunction : () -> Unit {
    override fun invoke() {}
}
