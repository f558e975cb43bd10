/*
 * A Function0<Unit> that reruns the given fragment's location request each time it is invoked.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus

class LocateLambda(private val fragment: BusPageFragment) : Function0<Unit> {
  override fun invoke() {
      fragment.requestLocation()
  }
}
