/*
 * Returns one FrameMetrics metric, chosen by a fixed index, as a long.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.FrameMetrics;

public final class b {
    public static long c(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(2);
    }
}
