/*
 * Logs each script result through DebugLogger.debug. A null value prints as the text "null".
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.webkit.ValueCallback

/** Receives the value of a script run in the subway page and logs it. */
class ScriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        DebugLogger.debug("script result = $value")
    }
}
