/*
 * Forwards the text of each console message to DebugLogger.log.
 */
package com.galvovia.streetviewsatellitenavigation.module.subway

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/** Chrome client of the subway page; passes the page's console output to the debug log. */
class WebChromeClientImpl : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { DebugLogger.log("console: ${it.message()}") }
        // Returning true tells WebView that the message was handled, so WebView does not log it
        // itself.
        return true
    }
}
