// Stand-in for the outlined string helper androidx.camera.camera2.internal.f0_2 (joins a string and an int).
package androidx.camera.camera2.internal;

public final class f0_2 {
    private f0_2() {
    }

    public static String c(String prefix, int value) {
        return prefix + value;
    }
}
