package androidx.camera.core.impl.utils;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.fragment.app.Fragment;

import com.bytedance.msdk.d.s_2;

import java.io.File;

public final class f implements Interpolator {
    public static Object a(String key) {
        return com.baidu.mobads.sdk.internal.c.a().a(key).a();
    }

    public static String b(String prefix, Fragment fragment, String suffix) {
        // A null prefix throws; a null fragment is appended as "null", otherwise through its
        // toString.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String c(String first, String second, String third, String fourth) {
        // A null first argument throws; the later nulls are appended as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static void d(s_2 source, StringBuilder builder, String delimiter) {
        // Always leaves a trailing delimiter after the appended value.
        builder.append(source.b());
        builder.append(delimiter);
    }

    public static boolean e(String path) {
        // Returns false both for a missing path and for one that cannot be checked.
        return new File(path).exists();
    }

    @Override
    public float getInterpolation(float value) {
        return Transition.e(value);
    }
}
