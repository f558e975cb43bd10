// Stand-in for AMap map SDK's AMap: the map's state (camera, markers, type); a renderer is not rebuilt.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NAVI = 4;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.39745), 10f);
    private int mapType = 1;
    private OnMapLoadedListener loadedListener;
    private boolean loaded;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        // This returns every marker ever added. The SDK returns only the markers within the
        // visible screen area.
        return new ArrayList<>(markers);
    }

    /** Lines are not drawn. */
    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }

    /** onMapLoaded comes once, posted on the main looper after the MapView is attached. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    void onViewReady() {
        if (loaded) return;
        loaded = true;
        if (loadedListener != null) loadedListener.onMapLoaded();
    }

    void clear() {
        markers.clear();
        loadedListener = null;
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
