// Stand-in for AMap navigation SDK's AMapNaviPath: one calculated route.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final String labels;
    private final int allLength;
    private final int allTime;
    private final List<NaviLatLng> coordList;

    /** allLength in metres, allTime in seconds, coordList from start to end. */
    public AMapNaviPath(String labels, int allLength, int allTime, List<NaviLatLng> coordList) {
        this.labels = labels;
        this.allLength = allLength;
        this.allTime = allTime;
        this.coordList = coordList;
    }

    /** What sets the route apart, e.g. "推荐" or "方案二,躲避拥堵". */
    public String getLabels() {
        return labels;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }
}
