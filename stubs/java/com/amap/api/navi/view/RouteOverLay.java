// Stand-in for AMap navigation SDK's RouteOverLay: a route on the AMap stand-in (its line is not drawn).
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PlaceData;

public class RouteOverLay {
    private final AMap map;
    private final AMapNaviPath path;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    public void setTrafficLine(boolean show) {
    }

    public void addToMap() {
    }

    /** Moves the camera to the route's centre, zoomed so the route fits a screen's width. */
    public void zoomToSpan() {
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (NaviLatLng p : path.getCoordList()) {
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLng = Math.min(minLng, p.getLongitude());
            maxLng = Math.max(maxLng, p.getLongitude());
        }
        double lat = (minLat + maxLat) / 2;
        double span = Math.max(PlaceData.distance(minLat, minLng, maxLat, maxLng), 50);
        // a 1000-pixel wide view shows 156543 m * cos(lat) / 2^zoom per pixel
        float zoom = (float) (Math.log(156543.0 * Math.cos(Math.toRadians(lat)) * 1000 / (span * 1.2)) / Math.log(2));
        // E.g. a 5000 m span at latitude 40 gives zoom log2(156543·0.766·1000/6000) ≈ 14.3
        // whatever the view's width; AMap's zoomToSpan fits the route to the map view itself.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, (minLng + maxLng) / 2), zoom));
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    public void setTransparency(float transparency) {
    }

    public void removeFromMap() {
    }

    public void destroy() {
    }
}
