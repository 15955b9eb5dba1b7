/*
 * A () -> Unit that does nothing, shared through INSTANCE with arity 0.
 */
package ui.voice

import kotlin.jvm.internal.Lambda

class UnitNoopLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {

    override fun invoke() {

    }
    companion object {
        @JvmField
        val INSTANCE = UnitNoopLambda(0)
    }
}
