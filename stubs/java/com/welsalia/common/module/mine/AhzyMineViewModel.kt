// Stand-in for the maker's mine-page view model: the app version shown on the page.
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val versionName: String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
}
