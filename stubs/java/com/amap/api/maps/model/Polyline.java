// Stand-in for AMap map SDK's Polyline: a line on the map (the stand-in draws none).
package com.amap.api.maps.model;

public final class Polyline {
}
