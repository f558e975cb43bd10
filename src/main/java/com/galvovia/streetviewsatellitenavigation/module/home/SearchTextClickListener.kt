/*
 * Tapping a history chip reruns the search for that chip's keyword.
 */
package com.galvovia.streetviewsatellitenavigation.module.home

import android.view.View
import android.widget.TextView

/** 点击某条历史文字：对该关键词发起搜索 */
class SearchTextClickListener(
    private val searchFragment: SearchFragment,
    private val textView: TextView
) : View.OnClickListener {

    /**
     * The keyword is read from the TextView at click time. The result page opens with the
     * ViewModel's location and type 0, and location!! throws if location is null.
     */
    override fun onClick(v: View?) {
        SearchResultFragment.SearchResultLauncher.launch(
                searchFragment,
                searchFragment.viewModel.location!!,
                textView.getText().toString(), 0
        )
    }

}
