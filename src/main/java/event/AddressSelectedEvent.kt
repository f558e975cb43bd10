package event

import com.galvovia.streetviewsatellitenavigation.data.bean.AddressBean

/** Posted when a search result is picked for an address slot; type is the search type (1 edit, 2 add). */
class AddressSelectedEvent(val bean: AddressBean, val type: Int)
