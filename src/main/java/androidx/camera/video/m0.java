package androidx.camera.video;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class m0 implements Runnable {

    public final int n;
    public final Object o;

    public m0(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        int kind = this.n;
        Object target = this.o;
        // Kind 0 goes to VideoCaptureLegacy.b and any other value to EncoderImpl.l; the target
        // type must match the kind or the cast throws.
        switch (kind) {
            case 0:
                VideoCaptureLegacy.b((VideoCaptureLegacy) target);
                break;
            default:
                EncoderImpl.l((EncoderImpl) target);
        }
    }
}
