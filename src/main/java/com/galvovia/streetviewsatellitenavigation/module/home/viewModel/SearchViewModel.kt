/*
 * Reads, inserts and deletes the search history for the search page, and reads its location from
 * the bundle. Every history call goes through inOrder, which starts the work in viewModelScope on
 * historyDispatcher, so the tasks end with the view model. loadHistoryRecords and addSearchHistory
 * are other names for loadHistory. Callers get results only through the success callbacks.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel
import com.welsalia.base.coroutine.a_2
import entity.SearchHistoryRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async

class SearchViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val locationBean: LocationBean? = bundle.getParcelable("locationInfo")
    val location: LocationBean? get() = locationBean

    val historyRepository = MyDatabase.getInstance(app).historyDao()

    /** One thread for the history: reads and writes run one after another, in the order they are asked. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val historyDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * async starts block at once on historyDispatcher. a_2 gets the scope and the Deferred, and
     * callers chain onSuccess on what a_2 returns.
     */
    private fun <T> inOrder(block: suspend CoroutineScope.() -> T) =
        a_2(viewModelScope, viewModelScope.async(historyDispatcher) { block() })

    /** Loads the whole history (newest first) and hands it to success. */
    fun loadHistory(success: (List<SearchHistoryRecord>) -> Unit) {
        // A null from loadAll reaches success as an empty list.
        inOrder { historyRepository.loadAll() ?: emptyList() }.onSuccess { success(it) }
    }

    fun loadHistoryRecords(success: (List<SearchHistoryRecord>) -> Unit) = loadHistory(success)

    /** The handler gets the current history and decides what to store. */
    fun addSearchHistory(handler: (List<SearchHistoryRecord>) -> Unit) = loadHistory(handler)

    fun insertHistoryRecord(record: SearchHistoryRecord, success: () -> Unit) {
        // success runs only after the insert finishes.
        inOrder { historyRepository.insert(record) }.onSuccess { success() }
    }

    fun deleteHistoryRecord(record: SearchHistoryRecord, success: () -> Unit) {
        // success runs only after the delete finishes.
        inOrder { historyRepository.delete(record) }.onSuccess { success() }
    }
}
