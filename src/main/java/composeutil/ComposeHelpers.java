package composeutil;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Updater.set as the callers call it: the node property is set when inserting or when it changed. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setNode(Composer composer, Object value, Function2 block) {
        // The value is remembered in the slot, so an equal value skips the block and only an
        // insert or a change reaches the node.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The block runs against the node with the new value, after the value has been stored.
            composer.apply(value, block);
        }
    }
}
