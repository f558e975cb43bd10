package com.galvovia.streetviewsatellitenavigation.data.bean

/** One tile of the tools page: the tool's icon. */
class ToolsBean(val icon: Int)
