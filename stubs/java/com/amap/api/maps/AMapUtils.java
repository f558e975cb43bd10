// Stand-in for AMap map SDK's AMapUtils.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceData;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Great-circle distance in metres. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        return (float) PlaceData.distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
