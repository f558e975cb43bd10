/*
 * Deletes the one record it was built with through the view model's history repository.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import entity.SearchHistoryRecord

class DeleteHistoryRecord(private val viewModel: SearchResultViewmodel, private val historyRecord: SearchHistoryRecord) {
    operator fun invoke() = viewModel.historyRepository.delete(historyRecord)
}
