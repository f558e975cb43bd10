package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;

public final class p0_2 {

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable a(VideoOutput videoOutput) {
        // Builds a new observable holding null on every call.
        return ConstantObservable.withValue(null);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable b(VideoOutput videoOutput) {
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE;
    }

    /**
     * Does nothing, so outputs such as e0_2 that delegate here ignore source-state changes; it is
     * restricted to use within the library.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void c(VideoOutput videoOutput, @NonNull VideoOutput.SourceState sourceState) {

    }
}
