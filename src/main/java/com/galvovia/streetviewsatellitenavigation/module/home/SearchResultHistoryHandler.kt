/*
 * Result-page version of the history cap. Given the current list, it saves the keyword only when
 * isNewKeyword approves it, and evicts the list's last record once five are stored. It does not
 * redraw any view.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import com.welsalia.base.arch.BaseViewModel
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.DeleteHistoryRecord
import com.galvovia.streetviewsatellitenavigation.module.home.viewModel.InvokeSuccessCallback
import entity.SearchHistoryRecord

/**
 * 结果页拿到历史列表后：按 5 条上限保存当前 keyword，已满时先删除最后一条再写入。
 */
class SearchResultHistoryHandler(

    private val resultFragment: SearchResultFragment,
    private val keyword: String

) : (List<SearchHistoryRecord>) -> Unit {

    override fun invoke(records: List<SearchHistoryRecord>) {
        if (records.size >= 5) {
            // 已达到 5 条上限
            if (this.resultFragment.isNewKeyword(keyword, records)) {
                // 删除列表最后一条，成功后再写入当前 keyword 并发送事件
                val viewModel = this.resultFragment.viewModel
                val oldestRecord = records[records.size - 1]
                val success = SaveResultHistoryAction(resultFragment,keyword)
                // SaveResultHistoryAction is triggered only from the onSuccess branch, so the
                // keyword is written only after the delete block succeeds.
                viewModel.execute { DeleteHistoryRecord(viewModel, oldestRecord)() }.onSuccess { InvokeSuccessCallback(success)() }
            }
        } else {
            // Both save paths pass a callback that posts HistoryChangedEvent.
            if (this.resultFragment.isNewKeyword(keyword, records)) {
                // 直接用当前系统时间写入 keyword
                this.resultFragment.viewModel.saveHistoryRecord(
                        SearchHistoryRecord(
                                keyword,
                                System.currentTimeMillis()
                        ), PostRefreshEventCallback
                )
            }
        }
    }
}
