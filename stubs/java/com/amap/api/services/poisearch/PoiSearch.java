// Stand-in for AMap search SDK's PoiSearch: searches the stand-in's place data file.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A place matches when its title or snippet contains the keyword or its type code starts with the
 * query's type code, in the query's city (any city when empty) and within the bound's radius.
 * Results come in data order, or by distance when the bound asks; pageNum 0 and 1 both mean the
 * first page. The answer is posted on the main looper and goes to the listener set at that time.
 */
public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void searchPOIAsyn() {
        final SearchBound b = bound;
        // The code is always 1000 here, because no request is made; the SDK reports a failed
        // search to the listener with other codes.
        PlaceData.post(() -> listener.onPoiSearched(search(query, b), 1000));
    }

    private static PoiResult search(Query q, SearchBound b) {
        List<Map<String, Object>> found = PlaceData.find(q.keyword, q.typeCode, q.city);
        List<PoiItem> items = new ArrayList<>();
        for (Map<String, Object> p : found) {
            double lat = PlaceData.lat(p), lng = PlaceData.lng(p);
            int d = -1;
            if (b != null) {
                d = (int) Math.round(PlaceData.distance(b.center.getLatitude(), b.center.getLongitude(), lat, lng));
                if (d > b.radius) continue;
            }
            items.add(new PoiItem((String) p.get("title"), (String) p.get("snippet"), (String) p.get("city"),
                    (String) p.get("district"), new LatLonPoint(lat, lng), d));
        }
        if (b != null && b.distanceSort) items.sort((x, y) -> Integer.compare(x.getDistance(), y.getDistance()));
        int size = q.pageSize;
        int from = (Math.max(1, q.pageNum) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < items.size() && i < from + size; i++) page.add(items.get(i));
        return new PoiResult(q, page);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String typeCode;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String typeCode, String city) {
            this.keyword = keyword;
            this.typeCode = typeCode;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /**
     * Only a circle around a centre can be built in this stub; the SDK's bound can also be a
     * rectangle or a polygon.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        /** radius in metres; distanceSort orders the places nearest first. */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }
}
