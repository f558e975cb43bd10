/*
 * Sets an ImageDecoder's allocator to the fixed allocator constant 1.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.ImageDecoder;

public final class i_2 {
    public static void c(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
