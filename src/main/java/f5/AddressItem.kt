package f5

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved address. Type 1 is the home slot, 2 the company slot, 0 a plain entry; lat and lng both
 * 0.0 mean the slot is unset.
 */
@Entity(tableName = "address_item")
class AddressItem(
    var address: String,
    var lat: Double,
    var lng: Double,
    var type: Int,
    var iconRes: Int = 0,
    var historyType: Int = 0,
    var label: String = "",
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
)
