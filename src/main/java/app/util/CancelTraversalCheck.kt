/*
 * Traversal visitor that stops at the first node whose V is set, clearing focusRequested before
 * cancelling; every other node lets traversal continue.
 */
package app.util

import kotlin.jvm.internal.Ref
import s0.x0_2

class CancelTraversalCheck(private val focusRequested: Ref.BooleanRef) : (n0.o_2) -> x0_2 {
    override fun invoke(node: n0.o_2): x0_2 {
        if (node.V) {
            focusRequested.element = false
            return x0_2.CancelTraversal
        }
        return x0_2.ContinueTraversal
    }
}
