/*
 * Inserts one address record through the view model's dao when invoked from a coroutine.
 */
package com.galvovia.streetviewsatellitenavigation.module.address

import f5.AddressItem

class InsertRecordCoroutine(
    private val viewmodel: AddressViewmodel,
    private val record: AddressItem
) {
    suspend operator fun invoke() {
        viewmodel.dao.insert(record)
    }
}
