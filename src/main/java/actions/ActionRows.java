/*
 * Exposes the three full-width dialog buttons from ActionRows.kt as static methods for callers
 * that hold the Composer themselves. Each method passes its arguments unchanged to the matching
 * composable in ActionRowsKt.
 */
package actions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The dialogs' button rows, for the Kotlin callers that pass the composer themselves. */
public final class ActionRows {
    /**
     * The constructor is private so that the class serves only as a holder of static methods.
     */
    private ActionRows() {
    }

    public static void primaryAction(String text, Function0 action, Composer composer, int changed) {
        ActionRowsKt.PrimaryAction(text, action, composer, changed);
    }

    public static void secondaryAction(String text, Function0 action, Composer composer, int changed) {
        ActionRowsKt.SecondaryAction(text, action, composer, changed);
    }

    public static void textAction(String text, Function0 action, Composer composer, int changed) {
        ActionRowsKt.TextAction(text, action, composer, changed);
    }
}
