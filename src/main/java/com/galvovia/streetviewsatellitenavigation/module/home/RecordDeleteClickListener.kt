/*
 * Deletes one history chip: it takes the view off the float layout and removes the matching record
 * through the search ViewModel.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.view.View
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import entity.SearchHistoryRecord

/** 搜索页「历史搜索」列表项删除按钮的点击监听 */
class RecordDeleteClickListener(
    private val floatLayout: QMUIFloatLayout,
    private val rowView: View,
    private val searchFragment: SearchFragment,
    private val record: SearchHistoryRecord,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The row disappears right away, before the ViewModel deletion runs. EmptyAction means
        // nothing further happens when the deletion completes.
        floatLayout.removeView(rowView)
        searchFragment.viewModel.deleteHistoryRecord(record, EmptyAction)
    }

}
