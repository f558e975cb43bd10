/*
 * Wraps a HomePageFragment as a no-argument callback that re-runs its locateCurrentPosition when
 * invoked.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

internal class HomePageRefreshFunction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.locateCurrentPosition()
    }
}
