/*
 * Sets insets for a type mask on a WindowInsets.Builder, taking their visibility into account.
 */
package androidx.camera.core.impl.utils;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class d {
    public static void d(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
