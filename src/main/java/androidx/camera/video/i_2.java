package androidx.camera.video;

import androidx.camera.video.internal.AudioSource;

public final class i_2 implements Runnable {

    public final int n;
    public final Object o;

    public i_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        int kind = this.n;
        Object target = this.o;
        // Kind 0 asks the Recorder to service a pending recording; any other kind passes the
        // target to AudioSource.e.
        switch (kind) {
            case 0:
                ((Recorder) target).tryServicePendingRecording();
                break;
            default:
                AudioSource.e((AudioSource) target);
        }
    }
}
