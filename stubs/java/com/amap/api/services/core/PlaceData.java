// Stand-in for the AMap cloud data: places (amap/places.json) and live weather (amap/weather.json) on the class path.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared by the location, search, weather and map stand-ins. */
public final class PlaceData {

    /** Type code of bus stops. */
    public static final String TYPE_BUS_STOP = "150700";

    private static final double EARTH_RADIUS = 6371008.8;
    private static List<Map<String, Object>> places;
    private static Map<String, Object> provinces;
    private static List<Map<String, Object>> weather;

    private PlaceData() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Runs r later on the main looper, as the SDK delivers its callbacks. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** "北京" and "北京市" name the same city; an empty name matches every city. */
    private static boolean sameCity(String wanted, String city) {
        if (wanted == null || wanted.trim().isEmpty()) return true;
        return strip(wanted.trim()).equals(strip(city));
    }

    private static String strip(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    public static synchronized List<Map<String, Object>> places() {
        if (places == null) {
            Map<String, Object> root = (Map<String, Object>) read("amap/places.json");
            provinces = (Map<String, Object>) root.get("provinces");
            places = (List<Map<String, Object>>) root.get("places");
        }
        return places;
    }

    public static String province(String city) {
        places();
        Object p = provinces.get(city);
        return p == null ? city : (String) p;
    }

    /** The live weather record of a city, or null when the data has none. */
    public static synchronized Map<String, Object> weatherOf(String city) {
        if (weather == null) weather = (List<Map<String, Object>>) read("amap/weather.json");
        for (Map<String, Object> w : weather) {
            if (sameCity(city, (String) w.get("city"))) return w;
        }
        return null;
    }

    /** Places matching the keyword (title or snippet) or the type code, in the given city. */
    public static List<Map<String, Object>> find(String keyword, String typeCode, String city) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean hasKeyword = keyword != null && !keyword.isEmpty();
        boolean hasType = typeCode != null && !typeCode.isEmpty();
        for (Map<String, Object> p : places()) {
            if (!sameCity(city, (String) p.get("city"))) continue;
            boolean byType = hasType && ((String) p.get("type")).startsWith(typeCode);
            boolean byWord = hasKeyword && (((String) p.get("title")).contains(keyword)
                    || ((String) p.get("snippet")).contains(keyword));
            if (byType || byWord) out.add(p);
        }
        return out;
    }

    public static double lat(Map<String, Object> p) {
        return ((Number) p.get("lat")).doubleValue();
    }

    public static double lng(Map<String, Object> p) {
        return ((Number) p.get("lng")).doubleValue();
    }

    private static Object read(String path) {
        try (InputStream in = PlaceData.class.getClassLoader().getResourceAsStream(path)) {
            return new Moshi.Builder().build().adapter(Object.class)
                    .fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("unreadable data file " + path, e);
        }
    }
}
