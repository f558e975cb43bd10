/*
 * Shared no-argument action for any place that needs a () -> Unit.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // 默认空实现
    }
}
