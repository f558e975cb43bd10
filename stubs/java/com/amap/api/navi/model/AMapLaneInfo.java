// Stand-in for AMap navigation SDK's AMapLaneInfo: a type only (the stand-in runs no guidance that would fill it).
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
