package com.galvovia.streetviewsatellitenavigation.module.subway

import android.animation.ValueAnimator

import com.galvovia.streetviewsatellitenavigation.databinding.ActivityNoCityBinding

/**
 * Needs a Float animator. X and Y get the same value, so head scales evenly.
 */
class HeadScaleUpdateListener(private val activity: NoCityActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding as ActivityNoCityBinding).head.scaleX = animation.animatedValue as Float
        (activity.binding as ActivityNoCityBinding).head.scaleY = animation.animatedValue as Float
    }
}
