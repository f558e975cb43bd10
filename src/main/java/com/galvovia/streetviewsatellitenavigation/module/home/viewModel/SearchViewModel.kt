package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseViewModel
import entity.SearchHistoryRecord

class SearchViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val locationBean: LocationBean? = bundle.getParcelable("locationInfo")
    val location: LocationBean? get() = locationBean

    val historyRepository = MyDatabase.getInstance(app).historyDao()

    /** Loads the whole history (newest first) and hands it to success. */
    fun loadHistory(success: (List<SearchHistoryRecord>) -> Unit) {
        execute { historyRepository.loadAll() ?: emptyList() }.onSuccess { success(it) }
    }

    fun loadHistoryRecords(success: (List<SearchHistoryRecord>) -> Unit) = loadHistory(success)

    /** The handler gets the current history and decides what to store. */
    fun addSearchHistory(handler: (List<SearchHistoryRecord>) -> Unit) = loadHistory(handler)

    fun insertHistoryRecord(record: SearchHistoryRecord, success: () -> Unit) {
        execute { historyRepository.insert(record) }.onSuccess { success() }
    }

    fun deleteHistoryRecord(record: SearchHistoryRecord, success: () -> Unit) {
        execute { historyRepository.delete(record) }.onSuccess { success() }
    }
}
