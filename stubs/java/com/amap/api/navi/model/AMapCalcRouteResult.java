// Stand-in for AMap navigation SDK's AMapCalcRouteResult: a type only (the callers read none of it).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
