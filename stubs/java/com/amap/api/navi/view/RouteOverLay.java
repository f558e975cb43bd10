// Stand-in for AMap navigation SDK's RouteOverLay: a route drawn as a line kept on the AMap stand-in.
package com.amap.api.navi.view;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private static final int ROUTE_COLOR = 0xFF3D7CF4;
    private static final int TRAFFIC_CLEAR_COLOR = 0xFF1BAC2E;

    private final AMap map;
    private AMapNaviPath path;
    private boolean trafficLine;
    private float transparency = 1f;
    private Polyline line;

    public RouteOverLay(AMap map, AMapNaviPath path, Context context) {
        this.map = map;
        this.path = path;
    }

    /** With traffic shown the line takes the colour of clear traffic (the stand-in has no jams). */
    public void setTrafficLine(boolean show) {
        trafficLine = show;
    }

    public void addToMap() {
        if (path == null || line != null) return;
        line = map.addPolyline(new PolylineOptions().addAll(points()).color(trafficLine ? TRAFFIC_CLEAR_COLOR : ROUTE_COLOR));
        line.setTransparency(transparency);
    }

    /** Moves the camera to the route's centre, zoomed so the route fits a screen's width. */
    public void zoomToSpan() {
        if (path == null || path.getCoordList().isEmpty()) return;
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
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, (minLng + maxLng) / 2), zoom));
    }

    public AMapNaviPath getAMapNaviPath() {
        return path;
    }

    /** 1 is opaque, 0 invisible. */
    public void setTransparency(float transparency) {
        this.transparency = transparency;
        if (line != null) line.setTransparency(transparency);
    }

    public void removeFromMap() {
        if (line != null) line.remove();
        line = null;
    }

    public void destroy() {
        removeFromMap();
        path = null;
    }

    private List<LatLng> points() {
        List<LatLng> out = new ArrayList<>();
        for (NaviLatLng p : path.getCoordList()) out.add(new LatLng(p.getLatitude(), p.getLongitude()));
        return out;
    }
}
