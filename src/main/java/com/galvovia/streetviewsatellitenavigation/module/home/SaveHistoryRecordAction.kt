/*
 * Inserts the keyword, stamped with the current epoch milliseconds, through the search page
 * ViewModel, with a no-op completion. It runs after a record has been evicted.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import entity.SearchHistoryRecord

/** 向 ViewModel 写入当前搜索 keyword */
class SaveHistoryRecordAction(
    private val searchFragment: SearchFragment,
    private val keyword: String
) : () -> Unit {

    override fun invoke() {
        searchFragment.viewModel.insertHistoryRecord(
            SearchHistoryRecord(
                keyword,
                System.currentTimeMillis()
            ), EmptyCallback
        )
    }

}
