package androidx.camera.video;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.d.b;

public final class z_2 implements Interpolator {

    public static b a() {
        return b.a(com.anythink.core.common.c.t_2.b().g());
    }

    public static String b(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // Adds to the caller's builder and returns everything in it, not just the label.
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    public static String c(String prefix, int index, String text, int value) {
        // The ints are appended as decimal text, so ("a", 1, "b", 2) gives "a1b2"; a null prefix
        // throws.
        return new StringBuilder(prefix).append(index).append(text).append(value).toString();
    }

    public static StringBuilder d(String info) {
        // A null info is appended as "null".
        return new StringBuilder().append(info);
    }

    @Override
    public float getInterpolation(float value) {
        return Transition.c(value);
    }
}
