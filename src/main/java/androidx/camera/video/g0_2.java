package androidx.camera.video;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.ContentLoadingProgressBar;

public final class g0_2 implements Runnable {

    public final int n;
    public final Object o;

    public g0_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        int kind = this.n;
        Object target = this.o;
        // Kind 0 goes to VideoCaptureLegacy.f, 1 to Carousel.a, and any other value to
        // ContentLoadingProgressBar.c; the target type must match the kind.
        switch (kind) {
            case 0:
                VideoCaptureLegacy.f((VideoCaptureLegacy) target);
                break;
            case 1:
                Carousel.a((Carousel) target);
                break;
            default:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) target);
        }
    }
}
