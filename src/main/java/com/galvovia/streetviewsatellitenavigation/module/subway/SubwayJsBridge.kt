package com.galvovia.streetviewsatellitenavigation.module.subway

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.galvovia.streetviewsatellitenavigation.module.subway.DebugLogger

class SubwayJsBridge(private val fragment: SubwayFragment) : SubwayFragment.WebEventListener {

    override fun onStartSet(str: String) {
        DebugLogger.log("androidSetStart $str")
        // Runs on the main thread inside the fragment's lifecycle scope, so the update is dropped
        // once that scope is cancelled. Blank input leaves start unchanged.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (str.isNotBlank()) {
                fragment.viewModel.apply {
                    start.value = str
                }
            }
        }
    }

    override fun onEndSet(str: String) {
        DebugLogger.log("androidSetEnd $str")
        // Same rules as onStartSet: main thread, lifecycle-bound, blank input ignored.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (str.isNotBlank()) {
                fragment.viewModel.apply {
                    end.value = str
                }
            }
        }
    }
}
