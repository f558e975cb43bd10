/*
 * Screen built on BaseActivity that passes its Koin-injected view model, and itself as the click
 * listener, into the data binding. In loadData it starts an endlessly repeating scale animation on
 * the head view. The animator is kept in a field so that onDestroy can cancel it.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import com.galvovia.streetviewsatellitenavigation.MyApplication
import com.galvovia.streetviewsatellitenavigation.databinding.ActivityNoCityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoCityActivity : BaseActivity<ActivityNoCityBinding, NoCityViewModel>() {

    companion object {
        const val INITIAL_MODE = 0
    }

    /**
     * Koin resolves this lazily, and createViewModel returns it so the base class works with this
     * same instance.
     */
    private val noCityViewModel by viewModel<NoCityViewModel>()
    /**
     * This is a Lazy wrapper, so callers must read .value. The application lookup happens on first
     * access.
     */
    val appViewModel = lazy { MyApplication.get().appViewModel }

    override fun createViewModel(): NoCityViewModel = noCityViewModel

    override fun initAdapters() {
    }

    override fun setupListeners() {
    }

    override fun bindViews() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun observeData() {
    }

    private var pulse: ValueAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinite animator from writing scale values to the views of a
        // destroyed screen.
        pulse?.cancel()
    }

    override fun loadData() {
        // Pulses the logo between 0.7 and 1.0 scale, 500 ms per pass, forever; the interpolator
        // briefly dips below 0.7 and overshoots above 1.0. It stops when the screen is destroyed.
        pulse = ValueAnimator.ofFloat(.7f, 1f).apply {
            duration = 500
            interpolator = AnticipateOvershootInterpolator()
            repeatCount = ValueAnimator.INFINITE
            // With INITIAL_MODE at 0, REVERSE makes each repeat run back from 1.0 to 0.7. One grow
            // and one shrink together take 1000 ms.
            repeatMode = if (INITIAL_MODE == 0) ValueAnimator.REVERSE else ValueAnimator.RESTART
            addUpdateListener { animation ->
                when (INITIAL_MODE) {
                    0 -> {
                        binding.head.scaleX = animation.animatedValue as Float
                        binding.head.scaleY = animation.animatedValue as Float
                    }

                    1 -> {
                        binding.head.scaleY = animation.animatedValue as Float
                    }

                    2 -> {
                        binding.head.scaleX = animation.animatedValue as Float
                    }
                }
            }
            start()
        }
    }
}
