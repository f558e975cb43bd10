// Stand-in for the maker's list view model: loads the list off the main thread and posts it to listData.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

open class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    /** The loaded list; BaseListFragment submits it to its adapter. */
    val listData = MutableLiveData<List<T>>()

    /** When set, an empty loaded list shows the empty hint. */
    val showEmpty = MutableLiveData(false)

    fun setShowEmpty() {
        showEmpty.value = true
    }

    /** Reloads the whole list (there is no paging). A null result leaves the current list alone. */
    fun requestData() {
        execute { buildItems() }.onSuccess { if (it != null) listData.value = it }
    }

    fun refresh() = requestData()

    /** Called off the main thread. Default: the collection returned by [loadData], or null. */
    @Suppress("UNCHECKED_CAST")
    open fun buildItems(): ArrayList<T>? = (loadData() as? Collection<T>)?.let { ArrayList(it) }

    /** Called off the main thread by the default [buildItems]; default: no data. */
    open fun loadData(): Any? = null
}
