/*
 * Given the current history list, stores the searched keyword under a five-record cap, then
 * rebuilds the search page's history chips.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import entity.SearchHistoryRecord

/**
 * 拿到历史列表后：按 5 条上限保存当前关键词，再重新渲染历史列表
 */
class SearchHistoryHandler(

    private val searchFragment: SearchFragment,
    private val keyword: String

) : (List<SearchHistoryRecord>) -> Unit {

    override fun invoke(records: List<SearchHistoryRecord>) {
        // Example: with 5 records and a new keyword, records[4] is deleted and the keyword is
        // inserted in the delete callback. With 3 records the keyword is inserted directly. If
        // isNewKeyword returns false, nothing is stored.
        if (records.size >= 5) {
            // 当前记录数已达上限
            if (searchFragment.isNewKeyword(keyword, records)) {
                // 先删除列表最后一条，再插入新的搜索记录
                val oldestRecord = records[records.size - 1]
                this.searchFragment.viewModel.deleteHistoryRecord(oldestRecord) {
                    SaveHistoryRecordAction(searchFragment,keyword).invoke()
                }
            }
        } else {
            // 直接添加搜索
            if (this.searchFragment.isNewKeyword(keyword, records)) {
                this.searchFragment.viewModel.insertHistoryRecord(
                    SearchHistoryRecord(
                        keyword,
                        System.currentTimeMillis()
                    ), NoOpCallback
                )
            }

        }
        val fragment = this.searchFragment
        val floatLayout = fragment.mViewBinding.flayKeyword
        // The layout is cleared first because HistoryListRenderer only appends.
        floatLayout.removeAllViews()
        fragment.viewModel.loadHistoryRecords(HistoryListRenderer(fragment,floatLayout))
    }

}
