// Stand-in for AMap navigation SDK's AMapNaviViewOptions: the settings of AMapNaviView.
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private boolean settingMenuEnabled = true;

    public void setSettingMenuEnabled(boolean enabled) {
        settingMenuEnabled = enabled;
    }

    public boolean isSettingMenuEnabled() {
        return settingMenuEnabled;
    }
}
