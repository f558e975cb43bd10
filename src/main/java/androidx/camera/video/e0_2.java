package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;

/**
 * A VideoOutput that refuses every surface request and takes its other answers from the p0_2
 * defaults.
 */
public final class e0_2 implements VideoOutput {

    @Override
    public final Observable getMediaSpec() {
        return p0_2.a(this);
    }

    @Override
    public final Observable getStreamInfo() {
        return p0_2.b(this);
    }

    @Override
    public final void onSourceStateChanged(SourceState sourceState) {
        p0_2.c(this, sourceState);
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Tells the requester that no surface will ever be provided.
        surfaceRequest.willNotProvideSurface();
    }
}
