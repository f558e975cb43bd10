package androidx.camera.video;

import android.view.Surface;

import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.core.widget.ContentLoadingProgressBar;

public final class f0_2 implements Runnable {

    public final int n;
    public final Object o;

    /**
     * The argument order (target, kind) differs from the field order; kind selects the branch in
     * run.
     */
    public f0_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        int kind = this.n;
        Object target = this.o;
        // Kind 0 releases a Surface, 1 goes to EncoderImpl.k, and any other value goes to
        // ContentLoadingProgressBar.a; a mismatched target makes the cast throw.
        switch (kind) {
            case 0:
                ((Surface) target).release();
                break;
            case 1:
                EncoderImpl.k((EncoderImpl) target);
                break;
            default:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) target);
        }
    }
}
