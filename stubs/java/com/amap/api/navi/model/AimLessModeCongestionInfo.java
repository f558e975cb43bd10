// Stand-in for AMap navigation SDK's AimLessModeCongestionInfo: a type only (the stand-in runs no guidance that would fill it).
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
