/*
 * Room access to AddressItem rows. listRecord blocks and reads rows by ascending id; insert
 * returns the new row id, and update and delete return the count of rows changed.
 */
package com.galvovia.streetviewsatellitenavigation.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import f5.AddressItem

/** Saved addresses (home, company and custom places). */
@Dao
interface AddressDao {
    @Query("SELECT * FROM address_item ORDER BY id")
    fun listRecord(): List<AddressItem>?

    @Insert
    suspend fun insert(item: AddressItem): Long

    @Update
    suspend fun update(item: AddressItem): Int

    @Delete
    suspend fun delete(item: AddressItem): Int
}
