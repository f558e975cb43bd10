// Stand-in for AMap location SDK's AMapLocation: one fix with its error code and address.
package com.amap.api.location;

/**
 * Unlike the SDK's AMapLocation, this class does not extend android.location.Location, so Location
 * methods such as getTime or getAccuracy are absent.
 */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;

    private final double latitude;
    private final double longitude;
    private final int errorCode;
    private final String errorInfo;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    AMapLocation(double latitude, double longitude, int errorCode, String errorInfo, String country,
                 String province, String city, String district, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** LOCATION_SUCCESS (0) when the fix is good. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    /** The city with its suffix, e.g. "北京市". */
    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
