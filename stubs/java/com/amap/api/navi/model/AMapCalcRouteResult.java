// Stand-in for AMap navigation SDK's AMapCalcRouteResult: the outcome of a route calculation.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final String errorDescription;
    private final int[] routeIds;
    private final int calcRouteType;

    /** errorCode 0 on success; calcRouteType 0 drive, 1 ride, 2 walk. */
    public AMapCalcRouteResult(int errorCode, String errorDescription, int[] routeIds, int calcRouteType) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.routeIds = routeIds;
        this.calcRouteType = calcRouteType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int[] getRouteIds() {
        return routeIds.clone();
    }

    public int getCalcRouteType() {
        return calcRouteType;
    }
}
