/*
 * Marks inset types visible or hidden on a WindowInsets.Builder, and sets one fixed system bar
 * appearance flag.
 */
package androidx.camera.core.impl.utils;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class e {
    public static void d(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    public static void f(WindowInsetsController windowInsetsController) {
        // Passing the same value as appearance and mask turns that flag on and leaves other
        // appearance flags unchanged.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
