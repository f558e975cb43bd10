package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A searched keyword and when it was searched (ms). */
@Entity(tableName = "search_history")
class SearchHistoryRecord(
    var keyword: String,
    var time: Long,
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)
