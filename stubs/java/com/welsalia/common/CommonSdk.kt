// Stand-in for the maker's SDK facade: whether ads are switched off.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.util.AdConfigUtil

object CommonSdk {
    @JvmStatic
    fun isAdDisabled(context: Context): Boolean = AdConfigUtil.isAdHidden()
}
