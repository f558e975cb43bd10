package com.galvovia.streetviewsatellitenavigation.data.entity

/** One city of assets/station.json with its subway station names. */
class StationEntity(val city: String, val stationList: List<String>)
