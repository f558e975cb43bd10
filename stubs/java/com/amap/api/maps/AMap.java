// Stand-in for AMap map SDK's AMap: the map's state (camera, markers, lines, type); a renderer is not rebuilt.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_NAVI = 4;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.39745), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapLoadedListener loadedListener;
    private OnMapLoadedListener notifiedListener;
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
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] line = new Polyline[1];
        line[0] = new Polyline(options, () -> polylines.remove(line[0]));
        polylines.add(line[0]);
        return line[0];
    }

    /** onMapLoaded comes once, posted on the main looper, after the MapView is laid out. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        if (loaded) PlaceData.post(this::notifyLoaded);
    }

    void onViewReady() {
        if (loaded) return;
        loaded = true;
        PlaceData.post(this::notifyLoaded);
    }

    void clear() {
        markers.clear();
        polylines.clear();
        loadedListener = null;
    }

    private void notifyLoaded() {
        OnMapLoadedListener l = loadedListener;
        if (l != null && l != notifiedListener) {
            notifiedListener = l;
            l.onMapLoaded();
        }
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
