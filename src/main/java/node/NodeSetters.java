/*
 * Publishes ComposeUiNode's companion constructor and setter functions as static fields, fetched
 * once when the class initializes.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters (Kotlin callers do not see them). */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
