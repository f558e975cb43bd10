// Stand-in for AMap map SDK's MapView: a plain view holding an AMap; nothing is drawn.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the plain colour of land on a map, so the map's area is seen
        setBackgroundColor(0xFFEAE6DC);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Does nothing here, while AMap's MapView needs this call before its map can show.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onViewReady);
    }
}
