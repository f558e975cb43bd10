/*
 * Sets insets for a type mask on a WindowInsets.Builder, applied whatever those insets' visibility
 * is.
 */
package androidx.camera.core.impl.utils;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class c {
    public static void d(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }
}
