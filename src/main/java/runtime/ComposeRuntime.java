package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags for the Kotlin callers (internal to Kotlin, public to Java). */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static int updateChangedFlags(int flags) {
        // Compose's result is returned unchanged, and this class adds no logic of its own.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
