// Stand-in for the maker's remote-config reader: flags and strings with local defaults; no remote service here.
package com.welsalia.common.util

import androidx.annotation.VisibleForTesting

object AdConfigUtil {
    private val config = HashMap<String, String>()
    private var purchased = false

    /** A remote-config value, or null when none is set. */
    @JvmStatic
    fun getString(key: String): String? = config[key]

    @JvmStatic
    fun isAdHidden(): Boolean = config["ad_hidden"] == "true"

    @JvmStatic
    fun isOnline(): Boolean = config["online"] != "false"

    @JvmStatic
    fun shouldBlockScreenCapture(): Boolean = config["screenshot_disabled"] == "true"

    /** Whether the VIP purchase is active. The billing stand-in never sells one, so this is false. */
    @JvmStatic
    fun isPurchase(): Boolean = purchased

    @VisibleForTesting
    @JvmStatic
    fun setConfig(key: String, value: String?) {
        if (value == null) config.remove(key) else config[key] = value
    }

    @VisibleForTesting
    @JvmStatic
    fun setPurchaseForTest(paid: Boolean) {
        purchased = paid
    }
}
