/*
 * Sets an ImageDecoder's allocator to the fixed allocator constant 3.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.ImageDecoder;

public final class h_2 {
    public static void d(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
