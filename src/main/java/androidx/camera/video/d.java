package androidx.camera.video;

import android.app.Activity;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.core.app.ActivityCompat;

/**
 * Holds one target plus a kind tag: kind 0 goes to Recorder.d and any other value goes to
 * ActivityCompat.a.
 */
public final class d implements Runnable {

    public final int n;
    public final Object o;

    public d(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        int kind = this.n;
        Object target = this.o;
        switch (kind) {
            case 0:
                Recorder.d((Encoder) target);
                break;
            default:
                // The target must be an Activity here, or the cast throws.
                ActivityCompat.a((Activity) target);
        }
    }
}
