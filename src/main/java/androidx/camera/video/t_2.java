package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class t_2 implements Consumer {

    public final int n;
    public final Object o;

    public t_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.n;
        Object target = this.o;
        // With kind 0 the argument must be a Uri and the target a MediaStoreOutputOptions;
        // otherwise it must be a SurfaceRequest.Result and the target a Recorder.
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.a((MediaStoreOutputOptions) target, (Uri) object);
                break;
            default:
                Recorder.e((Recorder) target, (SurfaceRequest.Result) object);
        }
    }
}
