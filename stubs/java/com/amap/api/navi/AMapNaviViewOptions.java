// Stand-in for AMap navigation SDK's AMapNaviViewOptions: the settings of AMapNaviView (it draws no menu).
package com.amap.api.navi;

public class AMapNaviViewOptions {
    public void setSettingMenuEnabled(boolean enabled) {
    }
}
