/*
 * Calls the success callback with the stored list; the Boolean argument does not affect the call.
 */
package com.galvovia.streetviewsatellitenavigation.module.home.viewModel

import entity.SearchHistoryRecord

class NotifySuccessWithList(private val success: (List<SearchHistoryRecord>) -> Unit, private val list: List<SearchHistoryRecord>) {
    operator fun invoke(result: Boolean) = success(list)
}
