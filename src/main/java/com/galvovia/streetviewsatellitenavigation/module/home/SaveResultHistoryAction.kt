/*
 * Saves the keyword, stamped with the current epoch milliseconds, through the result page
 * ViewModel's saveHistoryRecord. PostRefreshEventAction is the completion callback, and it posts a
 * HistoryChangedEvent.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import entity.SearchHistoryRecord

/** 在结果页场景下向 ViewModel 写入当前 keyword，并在完成后发送历史变更事件 */
class SaveResultHistoryAction(
    private val resultFragment: SearchResultFragment,
    private val keyword: String
) : () -> Unit {

    override fun invoke() {
        this.resultFragment.viewModel.saveHistoryRecord(
            SearchHistoryRecord(
                this.keyword,
                System.currentTimeMillis()
            ), PostRefreshEventAction
        )
    }
}
