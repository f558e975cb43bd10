/*
 * Room access to SearchHistoryRecord rows with blocking calls; when two records share a time, the
 * one with the larger id is listed first.
 */
package com.galvovia.streetviewsatellitenavigation.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import entity.SearchHistoryRecord

/** Search history; loadAll lists the newest first, so the last record is the oldest. */
@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM search_history ORDER BY time DESC, id DESC")
    fun loadAll(): List<SearchHistoryRecord>?

    @Insert
    fun insert(record: SearchHistoryRecord): Long

    @Delete
    fun delete(record: SearchHistoryRecord): Int
}
