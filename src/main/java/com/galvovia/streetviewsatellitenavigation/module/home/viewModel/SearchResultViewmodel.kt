/*
 * Backs the search-result page: it reads the keyword, search type and location from the bundle,
 * and loads or saves history through the history DAO. addAllHistoryRecords passes one list both to
 * the loader and to the notifier, so success receives whatever the loader put in that list.
 * success runs only after the execute block succeeds.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import android.app.Application
import android.os.Bundle
import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean
import com.galvovia.streetviewsatellitenavigation.data.bean.LocationBean
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.module.base.MYBaseListViewModel
import entity.SearchHistoryRecord

/** Search type "addressType": 0 search then guide, 1 edit a saved address, 2 add an address. */
class SearchResultViewmodel(app: Application, bundle: Bundle) : MYBaseListViewModel<AddressBean>(app) {

    /**
     * Null when the bundle has no "keyword".
     */
    val keyword: String? = bundle.getString("keyword")
    /**
     * getInt gives 0 when the key is missing, so a bundle without it behaves as type 0.
     */
    val type: Int = bundle.getInt("addressType")
    val locationBean: LocationBean? = bundle.getParcelable("locationInfo")
    val location: LocationBean? get() = locationBean

    /**
     * The history DAO of MyDatabase; saveHistoryRecord writes through it.
     */
    val historyRepository = MyDatabase.getInstance(app).historyDao()

    /** Loads the whole history (newest first) and hands it to success. */
    fun addAllHistoryRecords(success: (List<SearchHistoryRecord>) -> Unit) {
        val list = ArrayList<SearchHistoryRecord>()
        execute { AddAllHistoryRecords(this@SearchResultViewmodel, list)() }
            .onSuccess { NotifySuccessWithList(success, list)(it == true) }
    }

    fun saveHistoryRecord(record: SearchHistoryRecord, success: () -> Unit) {
        // success runs only after the insert completes without error.
        execute { historyRepository.insert(record) }.onSuccess { InvokeSuccessCallback(success)() }
    }
}
