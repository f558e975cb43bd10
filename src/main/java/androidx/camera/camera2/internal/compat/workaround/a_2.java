/*
 * Deletes a path if present; a missing path is ignored, while other I/O failures reach the caller.
 */
package androidx.camera.camera2.internal.compat.workaround;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class a_2 {
    public static void g(Path path) throws IOException {
        Files.deleteIfExists(path);
    }
}
