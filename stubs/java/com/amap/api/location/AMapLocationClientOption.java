// Stand-in for AMap location SDK's AMapLocationClientOption: the settings of a location client.
package com.amap.api.location;

/** Only "once" and "need address" change what the stand-in delivers. */
public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn }

    public enum AMapLocationMode { Battery_Saving }

    private boolean onceLocation;
    private boolean needAddress = true;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    /** One fix, after which the client stops. */
    public void setOnceLocation(boolean once) {
        this.onceLocation = once;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    /** Whether a fix carries country, province, city, district and address. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    /**
     * Mock, purpose, mode and HTTP timeout are all ignored here. The SDK applies them when it
     * obtains a fix.
     */
    public void setMockEnable(boolean mockEnable) {
    }

    public void setHttpTimeOut(long millis) {
    }
}
