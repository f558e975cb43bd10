// Stand-in for AMap map SDK's AMapUtils.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceData;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Great-circle distance in metres; 0 when a point is missing. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        if (from == null || to == null) return 0f;
        return (float) PlaceData.distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }
}
