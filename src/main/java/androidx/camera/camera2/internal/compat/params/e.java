/*
 * Sets a window's display cutout layout mode to one fixed value.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.WindowManager;

public final class e {
    public static void d(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
