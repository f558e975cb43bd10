/*
 * Applies each animation frame's value to both scaleX and scaleY of NoCityActivity's head view, so
 * it resizes evenly; the animator must produce Float values or the cast fails.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.animation.ValueAnimator

class HeadScaleUpdateListener(private val activity: NoCityActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.head.scaleX = animation.animatedValue as Float
        activity.binding.head.scaleY = animation.animatedValue as Float
    }
}
