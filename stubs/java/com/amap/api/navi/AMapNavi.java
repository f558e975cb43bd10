// Stand-in for AMap navigation SDK's AMapNavi: routes computed from the points' great-circle distance; no turn-by-turn guidance.
package com.amap.api.navi;

import android.content.Context;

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
 * onCalculateRouteSuccess forms, or both onCalculateRouteFailure forms for an invalid
 * point) are posted on the main looper; the first route is then selected. One instance per
 * application. Voice, travel view and emulator speed are settings of guidance the stand-in does not give.
 */
public class AMapNavi {
    private static final int ERROR_INVALID_POINT = 3;
    private static final int CONGESTION = 1, AVOID_HIGHWAY = 2, AVOID_COST = 4, PREFER_HIGHWAY = 8, MULTIPLE = 16;
    private static final double[] DETOURS = {1.0, 1.15, 1.3};
    private static final String[] NAMES = {"推荐", "方案二", "方案三"};

    private static AMapNavi instance;

    private final Context appContext;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private int selectedId = -1;
    private int naviType = -1;

    private AMapNavi(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) instance = new AMapNavi(app);
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setIsNaviTravelView(boolean travelView) {
    }

    public void setUseInnerVoice(boolean use) {
    }

    public void setEmulatorNaviSpeed(int kmh) {
    }

    public int strategyConvert(boolean congestion, boolean avoidHighSpeed, boolean cost, boolean highSpeed,
                               boolean multipleRoute) {
        // The sum is this stub's own bit set, read only by its calculateDriveRoute; AMap's
        // strategyConvert returns AMap's numbered route strategies.
        return (congestion ? CONGESTION : 0) | (avoidHighSpeed ? AVOID_HIGHWAY : 0) | (cost ? AVOID_COST : 0)
                | (highSpeed ? PREFER_HIGHWAY : 0) | (multipleRoute ? MULTIPLE : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        points.addAll(wayPoints);
        points.add(to.get(0));
        double kmh = (strategy & PREFER_HIGHWAY) != 0 ? 60 : (strategy & AVOID_HIGHWAY) != 0 ? 30 : 40;
        if ((strategy & AVOID_COST) != 0) kmh *= 0.9;
        StringBuilder tags = new StringBuilder();
        if ((strategy & CONGESTION) != 0) tags.append(",躲避拥堵");
        if ((strategy & AVOID_HIGHWAY) != 0) tags.append(",不走高速");
        if ((strategy & AVOID_COST) != 0) tags.append(",避免收费");
        if ((strategy & PREFER_HIGHWAY) != 0) tags.append(",高速优先");
        return calculate(points, (strategy & MULTIPLE) != 0 ? 3 : 1, kmh, tags.toString());
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to), 1, 15, "");
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(Arrays.asList(from, to), 1, 5, "");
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

    /** Starts along the selected route (GPS = 1, EMULATOR = 2); false when there is none. */
    public boolean startNavi(int type) {
        if (!paths.containsKey(selectedId)) return false;
        // Only the type is recorded and no onStartNavi or other guidance callback follows, whereas
        // AMap's startNavi begins guidance and reports it through onStartNavi.
        naviType = type;
        return true;
    }

    public void stopNavi() {
        naviType = -1;
    }

    /** The running navigation's type, -1 when none runs. */
    public int getNaviType() {
        return naviType;
    }

    private boolean calculate(List<NaviLatLng> points, int count, double kmh, String tags) {
        for (NaviLatLng p : points) {
            if (!(Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180)
                    || (p.getLatitude() == 0 && p.getLongitude() == 0)) {
                PlaceData.post(() -> {
                    for (AMapNaviListener l : new ArrayList<>(listeners)) {
                        l.onCalculateRouteFailure(ERROR_INVALID_POINT);
                        // Both result forms get an empty AMapCalcRouteResult here; AMap's carries
                        // the error code, or on success the route ids.
                        l.onCalculateRouteFailure(new AMapCalcRouteResult());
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
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteSuccess(ids);
                l.onCalculateRouteSuccess(new AMapCalcRouteResult());
            }
        });
        return true;
    }

    /** The points with, per leg, a bend to one side that makes the leg detour times longer. */
    private static List<NaviLatLng> route(List<NaviLatLng> points, double detour, int side) {
        // Each leg becomes two straight halves that meet at a point set off to one side of the
        // leg's midpoint by d/2·√(detour²−1), so the leg grows to about detour·d; e.g. d = 1000 m
        // with detour 1.15 gives an offset near 284 m and a leg near 1150 m, while AMap's routes
        // follow roads.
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
