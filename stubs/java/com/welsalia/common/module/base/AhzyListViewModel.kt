// Stand-in for the maker's common list view model base.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

open class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
