// Stand-in for AMap map SDK's PolylineOptions: the points and colour of a line (the stand-in draws none).
package com.amap.api.maps.model;

public final class PolylineOptions {
    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        // The points are dropped here; AMap's options keep them.
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
