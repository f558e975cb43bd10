/*
 * Both methods write the same debug-level line under one tag, so log and debug differ only in
 * name.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.util.Log

/** Debug output of the subway page. */
object DebugLogger {
    private const val TAG = "Subway"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }
}
