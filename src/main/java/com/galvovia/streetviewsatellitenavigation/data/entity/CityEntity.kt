package com.galvovia.streetviewsatellitenavigation.data.entity

/** One entry of assets/city.json. */
class CityEntity(val cityname: String)
