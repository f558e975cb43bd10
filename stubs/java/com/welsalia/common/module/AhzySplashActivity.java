// Stand-in for the maker's splash screen: shows layout m(), then (the ad stand-in has no splash ad) v().
package com.welsalia.common.module;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.welsalia.topon.TopOnGlobalCallBack;

import java.util.Collections;
import java.util.List;

public abstract class AhzySplashActivity extends AppCompatActivity {
    /** An ad placement: its unit ids and kind (the ad stand-in fills none). */
    public static class a_2 {
        public a_2(String[] ids, TopOnGlobalCallBack.AdType type) {
        }
    }

    /** True once the splash ad is over (closed, or none was shown). */
    protected boolean r;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable adStageOver = () -> {
        s(null);
        w();
        v();
        finish();
    };

    /** The app's ad placements. */
    public List<a_2> y() {
        return Collections.emptyList();
    }

    /** Layout of the splash screen. */
    public abstract int m();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(m());
        u();
    }

    /** Starts the splash stage; with no ad to wait for, it ends on the next turn of the main looper. */
    public void u() {
        handler.post(adStageOver);
    }

    /** Splash-ad event; null means no ad (or the ad closed), which ends the ad stage. */
    public void s(ATAdInfo info) {
        r = info == null;
    }

    /** Step before going on; the stand-in has nothing to show here. */
    public void w() {
    }

    /** Goes on to the app once the splash is done. */
    public abstract void v();

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(adStageOver);
        super.onDestroy();
    }
}
