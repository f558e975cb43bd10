/*
 * A do-nothing Function0<Unit>, shared through the single INSTANCE field.
 */
package com.galvovia.streetviewsatellitenavigation.module.bus

class EmptyUnitLambda : Function0<Unit> {
  override fun invoke() = Unit

  companion object {
      @JvmField
      val INSTANCE = EmptyUnitLambda()
  }
}
