// Stand-in for AMap map SDK's CameraUpdate: a change of target, zoom and/or tilt.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final float tilt;

    /** A null target or NaN zoom/tilt keeps the camera's value. */
    CameraUpdate(LatLng target, float zoom, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    CameraPosition applyTo(CameraPosition p) {
        return new CameraPosition(target != null ? target : p.target,
                Float.isNaN(zoom) ? p.zoom : Math.max(3f, Math.min(20f, zoom)),
                Float.isNaN(tilt) ? p.tilt : Math.max(0f, Math.min(60f, tilt)), p.bearing);
    }
}
