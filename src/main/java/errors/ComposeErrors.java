package errors;

import androidx.compose.runtime.ComposablesKt;

/** Compose's invalidApplier for the Kotlin callers (internal to Kotlin, public to Java). */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /**
     * Throws Compose's invalid-applier error and does not return normally.
     */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
