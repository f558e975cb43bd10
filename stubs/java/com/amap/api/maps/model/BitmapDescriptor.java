// Stand-in for AMap map SDK's BitmapDescriptor: an icon image (not drawn).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
