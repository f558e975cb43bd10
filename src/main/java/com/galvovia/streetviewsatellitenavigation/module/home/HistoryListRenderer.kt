/*
 * Turns a list of search history records into keyword chips inside a QMUIFloatLayout. Each record
 * gets one inflated item_searchhistory view, wired with its own delete listener and search
 * listener.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galvovia.streetviewsatellitenavigation.R
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import entity.SearchHistoryRecord

/** 把历史记录渲染到浮动布局中，并为每项绑定删除、点击 */
class HistoryListRenderer(
    private val searchFragment: SearchFragment,
    private val floatLayout: QMUIFloatLayout
) : (List<SearchHistoryRecord>) -> Unit {

    /**
     * This only appends views and never clears the layout. Callers must call removeAllViews first,
     * as SearchHistoryHandler does, or the old chips stay beside the new ones. An empty list adds
     * nothing.
     */
    override fun invoke(records: List<SearchHistoryRecord>) {
        if (records.isNotEmpty()) {
            for (record in records) {
                // The view is inflated with no parent; addView below attaches it.
                val view: View = View.inflate(searchFragment.requireContext(), R.layout.item_searchhistory, null)
                val textView: TextView = view.findViewById<TextView>(R.id.tv_history)
                val imageView: ImageView = view.findViewById<ImageView>(R.id.iv_s_delete)
                textView.setText(record.keyword)
                //添加到容器中
                floatLayout.addView(view)

                //点击删除
                imageView.setOnClickListener(
                    RecordDeleteClickListener(
                        floatLayout,
                        view,
                        searchFragment,
                        record
                    )
                )

                //点击历史记录text
                textView.setOnClickListener(
                    SearchTextClickListener(
                        searchFragment,
                        textView
                    )
                )
            }
        }

    }

}
