// Stand-in for AMap navigation SDK's AMapNavi: routes computed from the points' great-circle distance; no turn-by-turn guidance.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * A route runs through its points with a detour bend per leg: length = the polyline's great-circle
 * length, time = length / the mode's speed (drive 40 km/h, 60 with highSpeed, 30 with
 * avoidHighSpeed, ×0.9 with cost; ride 15 km/h; walk 5 km/h). A drive strategy with multipleRoute
 * gives three candidates (detour ×1.0, ×1.15, ×1.3), otherwise one route. Results (both
 * onCalculateRouteSuccess forms, or both onCalculateRouteFailure forms for a missing or invalid
 * point) are posted on the main looper; the first route is then selected. One instance per
 * application.
 */
public class AMapNavi {
    public static final int ERROR_INVALID_POINT = 3;

    private static final int CONGESTION = 1, AVOID_HIGHWAY = 2, AVOID_COST = 4, PREFER_HIGHWAY = 8, MULTIPLE = 16;
    private static final int DRIVE = 0, RIDE = 1, WALK = 2;
    private static final double[] DETOURS = {1.0, 1.15, 1.3};
    private static final String[] NAMES = {"推荐", "方案二", "方案三"};

    private static AMapNavi instance;

    private final Context appContext;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int selectedId = -1;
    private int naviType = -1;
    private boolean naviTravelView;
    private boolean useInnerVoice;
    private int emulatorSpeed = 60;

    private AMapNavi(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) instance = new AMapNavi(app);
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setIsNaviTravelView(boolean travelView) {
        naviTravelView = travelView;
    }

    public void setUseInnerVoice(boolean use) {
        useInnerVoice = use;
    }

    public void setEmulatorNaviSpeed(int kmh) {
        emulatorSpeed = kmh;
    }

    /** Throws IllegalArgumentException when avoidHighSpeed and highSpeed are both asked. */
    public int strategyConvert(boolean congestion, boolean avoidHighSpeed, boolean cost, boolean highSpeed,
                               boolean multipleRoute) {
        if (avoidHighSpeed && highSpeed) {
            throw new IllegalArgumentException("avoidHighSpeed and highSpeed exclude each other");
        }
        return (congestion ? CONGESTION : 0) | (avoidHighSpeed ? AVOID_HIGHWAY : 0) | (cost ? AVOID_COST : 0)
                | (highSpeed ? PREFER_HIGHWAY : 0) | (multipleRoute ? MULTIPLE : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from == null || from.isEmpty() ? null : from.get(0));
        if (wayPoints != null) points.addAll(wayPoints);
        points.add(to == null || to.isEmpty() ? null : to.get(0));
        double kmh = (strategy & PREFER_HIGHWAY) != 0 ? 60 : (strategy & AVOID_HIGHWAY) != 0 ? 30 : 40;
        if ((strategy & AVOID_COST) != 0) kmh *= 0.9;
        StringBuilder tags = new StringBuilder();
        if ((strategy & CONGESTION) != 0) tags.append(",躲避拥堵");
        if ((strategy & AVOID_HIGHWAY) != 0) tags.append(",不走高速");
        if ((strategy & AVOID_COST) != 0) tags.append(",避免收费");
        if ((strategy & PREFER_HIGHWAY) != 0) tags.append(",高速优先");
        return calculate(points, (strategy & MULTIPLE) != 0 ? 3 : 1, kmh, tags.toString(), DRIVE);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to), 1, 15, "", RIDE);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to), 1, 5, "", WALK);
    }

    /** The routes of the last calculation by route id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) return false;
        selectedId = id;
        return true;
    }

    /** The selected route, null before a calculation. */
    public AMapNaviPath getNaviPath() {
        return paths.get(selectedId);
    }

    /** Starts along the selected route (GPS = 1, EMULATOR = 2); false when there is none. */
    public boolean startNavi(final int type) {
        if (getNaviPath() == null) return false;
        naviType = type;
        PlaceData.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onStartNavi(type);
        });
        return true;
    }

    public void stopNavi() {
        naviType = -1;
    }

    /** The running navigation's type, -1 when none runs. */
    public int getNaviType() {
        return naviType;
    }

    private boolean calculate(List<NaviLatLng> points, int count, double kmh, String tags, final int type) {
        for (NaviLatLng p : points) {
            if (p == null || !(Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180)
                    || (p.getLatitude() == 0 && p.getLongitude() == 0)) {
                final AMapCalcRouteResult failure =
                        new AMapCalcRouteResult(ERROR_INVALID_POINT, "invalid route point", new int[0], type);
                PlaceData.post(() -> {
                    for (AMapNaviListener l : new ArrayList<>(listeners)) {
                        l.onCalculateRouteFailure(ERROR_INVALID_POINT);
                        l.onCalculateRouteFailure(failure);
                    }
                });
                return false;
            }
        }
        final HashMap<Integer, AMapNaviPath> result = new HashMap<>();
        final int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            List<NaviLatLng> line = route(points, DETOURS[i], i % 2 == 0 ? 1 : -1);
            double length = 0;
            for (int k = 1; k < line.size(); k++) length += distance(line.get(k - 1), line.get(k));
            ids[i] = i + 1;
            result.put(ids[i], new AMapNaviPath(NAMES[i] + tags, (int) Math.round(length),
                    (int) Math.round(length / (kmh / 3.6)), line));
        }
        PlaceData.post(() -> {
            paths.clear();
            paths.putAll(result);
            selectedId = ids[0];
            AMapCalcRouteResult success = new AMapCalcRouteResult(0, "success", ids, type);
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(ids.clone());
                l.onCalculateRouteSuccess(success);
            }
        });
        return true;
    }

    /** The points with, per leg, a bend to one side that makes the leg detour times longer. */
    private static List<NaviLatLng> route(List<NaviLatLng> points, double detour, int side) {
        List<NaviLatLng> line = new ArrayList<>();
        line.add(points.get(0));
        for (int k = 1; k < points.size(); k++) {
            NaviLatLng a = points.get(k - 1), b = points.get(k);
            double d = distance(a, b);
            if (detour > 1 && d > 0) {
                double midLat = (a.getLatitude() + b.getLatitude()) / 2;
                double mPerLng = 111320 * Math.cos(Math.toRadians(midLat)), mPerLat = 110540;
                double dx = (b.getLongitude() - a.getLongitude()) * mPerLng;
                double dy = (b.getLatitude() - a.getLatitude()) * mPerLat;
                double h = d / 2 * Math.sqrt(detour * detour - 1) * side / Math.hypot(dx, dy);
                line.add(new NaviLatLng(midLat + dx * h / mPerLat,
                        (a.getLongitude() + b.getLongitude()) / 2 - dy * h / mPerLng));
            }
            line.add(b);
        }
        return line;
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return PlaceData.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
