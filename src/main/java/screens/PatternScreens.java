package screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.BingoPatternEnum;

/** The pattern screen for the Kotlin callers that pass the composer themselves. */
public final class PatternScreens {
    private PatternScreens() {
    }

    public static void patternScreen(List items, BingoPatternEnum selected, Function0 onSave, Function0 onBack, Function1 onSelect, Composer composer, int changed) {
        // The composer and changed arguments are passed on exactly as received, in the same order
        // patternScreen declares them.
        PatternScreenKt.patternScreen(items, selected, onSave, onBack, onSelect, composer, changed);
    }
}
