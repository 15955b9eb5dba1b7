/*
 * An (Int) -> Unit that ignores its argument, shared through INSTANCE with arity 1.
 */
package ui.voice

import kotlin.jvm.internal.Lambda

class IntNoopLambda(arity: Int) : Lambda<Unit>(arity), (Int) -> Unit {

    override fun invoke(idx: Int) {

    }
    companion object {
        @JvmField
        val INSTANCE = IntNoopLambda(1)
    }
}
