package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Hands on to foundation-layout's Spacer and padding (dp as plain floats; the trailing int is the
 * default mask of the call, a defaulted padding being 0).
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(Modifier modifier, Composer composer) {
        // changed 0 lets Compose compare the modifier before skipping.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.offset(x, y) */
    public static Modifier k(float x, float y) {
        // Starts from Modifier.Companion, so the offset begins a new chain rather than extending
        // one.
        return d_2.offset(Modifier.Companion, x, y);
    }

    /** padding(all) */
    public static Modifier m(Modifier modifier, float all) {
        return d_2.padding(modifier, all, all, all, all);
    }

    /** padding(horizontal) */
    public static Modifier n(Modifier modifier, float horizontal, int mask) {
        // Vertical padding is 0: n(m, 16f, mask) pads 16 dp at start and end, none above or below.
        return d_2.padding(modifier, horizontal, 0.0f, horizontal, 0.0f);
    }

    /** padding(horizontal, vertical) */
    public static Modifier o(Modifier modifier, float horizontal, float vertical, int mask) {
        return d_2.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) */
    public static Modifier q(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return d_2.padding(modifier, start, top, end, bottom);
    }
}
