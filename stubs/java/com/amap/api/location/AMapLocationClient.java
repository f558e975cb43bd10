// Stand-in for AMap location SDK's AMapLocationClient: the fix comes from the system property amap.location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;

import java.util.Map;

/**
 * The device position is the system property {@code amap.location} = "lat,lng" (default
 * 39.909187,116.39745, in 北京市 东城区); country, province, city, district and address come from
 * the nearest place of the stand-in's place data (none beyond 50 km). Fixes are posted on the main
 * looper after startLocation: one when the option asks for a single fix, else one per interval
 * until stopLocation.
 */
public class AMapLocationClient {
    private static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "39.909187,116.39745";
    private static final int ERROR_INVALID_PARAMETER = 1;
    private static final double ADDRESS_RANGE = 50000;
    /** Milliseconds between fixes while locating continuously. */
    private static final long INTERVAL = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private int session;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * This never throws. The SDK's constructor declares Exception and fails until
     * updatePrivacyShow and updatePrivacyAgree have recorded consent; those two calls are ignored
     * here.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Replaces the listener that receives the fixes. */
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        final int current = ++session;
        handler.post(() -> deliver(current));
    }

    public void stopLocation() {
        started = false;
        session++;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(final int current) {
        if (!started || current != session) return;
        AMapLocationClientOption o = option;
        if (o.isOnceLocation()) started = false;
        AMapLocation fix = locate(o.isNeedAddress());
        if (listener != null) listener.onLocationChanged(fix);
        if (started && current == session) handler.postDelayed(() -> deliver(current), INTERVAL);
    }

    private static AMapLocation locate(boolean needAddress) {
        String value = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        double lat, lng;
        try {
            String[] parts = value.split(",");
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            lat = Double.NaN;
            lng = Double.NaN;
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
            return new AMapLocation(0, 0, ERROR_INVALID_PARAMETER, "invalid " + LOCATION_PROPERTY + ": " + value,
                    "", "", "", "", "");
        }
        Map<String, Object> nearest = null;
        double best = ADDRESS_RANGE;
        for (Map<String, Object> p : PlaceData.places()) {
            if (PlaceData.TYPE_BUS_STOP.equals(p.get("type"))) continue;
            double d = PlaceData.distance(lat, lng, PlaceData.lat(p), PlaceData.lng(p));
            if (d <= best) {
                best = d;
                nearest = p;
            }
        }
        if (!needAddress || nearest == null) {
            return new AMapLocation(lat, lng, AMapLocation.LOCATION_SUCCESS, "success", "", "", "", "", "");
        }
        String city = (String) nearest.get("city");
        String province = PlaceData.province(city);
        String district = (String) nearest.get("district");
        String address = (province.equals(city) ? "" : province) + city + district
                + nearest.get("snippet") + "靠近" + nearest.get("title");
        return new AMapLocation(lat, lng, AMapLocation.LOCATION_SUCCESS, "success", "中国", province, city,
                district, address);
    }
}
