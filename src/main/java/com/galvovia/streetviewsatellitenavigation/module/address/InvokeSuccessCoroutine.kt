/*
 * Wraps a plain callback so it can run as a suspend call.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

class InvokeSuccessCoroutine(
    private val success: () -> Unit
) {
    suspend operator fun invoke() {
        success()
    }
}
