/*
 * Appends all records loaded from the view model's history repository to the list; a null load
 * adds nothing.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import entity.SearchHistoryRecord

class AddAllHistoryRecords(private val viewModel: SearchResultViewmodel, private val list: MutableList<SearchHistoryRecord>) {
    operator fun invoke() = viewModel.historyRepository.loadAll()?.let { list.addAll(it) }
}
