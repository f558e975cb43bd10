/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

class InvokeSuccessCallback(private val success: () -> Unit) {
    operator fun invoke() = success()
}
