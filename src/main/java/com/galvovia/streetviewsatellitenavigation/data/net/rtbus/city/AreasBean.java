/*
 * Plain data holder that pairs an integer id with a name and serves as the element type of
 * CityPickerBean.DataBean.areas.
 */
package com.galvovia.streetviewsatellitenavigation.data.net.rtbus.city;

public class AreasBean {

    public int id;
    public String name;
}
