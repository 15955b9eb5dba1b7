/*
 * Gives Java callers two layout hooks as plain static calls: a callback on a laid-out element, and
 * the Function3 that LayoutKt's modifierMaterializerOf builds for a modifier.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Hands on to modifierMaterializerOf (Kotlin callers do not see it). */
public final class a_2 {
    private a_2() {
    }

    /** onGloballyPositioned */
    public static Modifier k(Modifier modifier, Function1<? super LayoutCoordinates, kotlin.Unit> callback) {
        // The callback receives the element's LayoutCoordinates, and MeasuredHeightLambda is one
        // such callback.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }

    public static Function3 i(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
