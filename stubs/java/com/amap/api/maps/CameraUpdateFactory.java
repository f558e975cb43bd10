// Stand-in for AMap map SDK's CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    /** The stand-in draws no perspective: the camera keeps its place. */
    public static CameraUpdate changeTilt(float tilt) {
        return new CameraUpdate(null, Float.NaN);
    }
}
