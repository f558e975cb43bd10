package strategy

/** Driving preferences handed to AMapNavi.strategyConvert; all off means no preference. */
class RouteParams(
    var congestion: Boolean = false,
    var avoidHighSpeed: Boolean = false,
    var cost: Boolean = false,
    var highSpeed: Boolean = false,
)
