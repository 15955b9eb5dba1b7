package palette;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The pattern tiles' selectableItem for the Kotlin callers that pass the composer themselves. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void selectableItem(long color, int icon, Function0 onClick, Modifier modifier, String contentDescription, Composer composer, int changed, int defaults) {
        // The composer, changed and defaults arguments are passed through exactly as received.
        // defaults tells selectableItem which trailing parameters to treat as defaulted.
        SelectableItemKt.selectableItem(color, icon, onClick, modifier, contentDescription, composer, changed, defaults);
    }
}
