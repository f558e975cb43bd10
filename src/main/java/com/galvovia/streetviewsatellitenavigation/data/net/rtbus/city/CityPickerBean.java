/*
 * Mirrors a nested structure in which a top-level data object carries a list of AreasBean entries
 * under areas.
 */
package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.city;

import java.util.List;

public class CityPickerBean {

    public DataBean data;

    public static class DataBean {
        public List<AreasBean> areas;
    }
}
