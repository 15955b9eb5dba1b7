package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Composer sequences the code calls as shared helpers. */
public final class I1_2 {
    private I1_2() {
    }

    /** A click that calls function, remembered in the current slot (code names the merged lambda). */
    public static Object w(Function0 function, int code, Composer composer) {
        // The wrapper returns Unit whatever function returns.
        Function0 click = () -> {
            function.invoke();
            return Unit.INSTANCE;
        };
        // A new lambda is stored in the current slot on every call.
        composer.updateRememberedValue(click);
        return click;
    }

    /** Stores the compound key hash and applies it to the node. */
    public static void y(int hash, Composer composer, Object value, Function2 setter) {
        // The hash is remembered first; apply then runs the setter with value on the current node.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Materializes the node's modifier, then opens its content group. */
    public static void A(Composer composer, Function3 materializer, Composer composer2, int changed, int key) {
        content.ContentStarter.invokeAndStartGroup(changed, materializer, composer, composer2, key);
    }

    /** Closes four groups in order; a true flag closes a node, a false one a replace group. */
    public static void B(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        // Groups close innermost first: a ends the innermost group and d the outermost.
        for (boolean node : new boolean[]{a, b, c, d}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
