/*
 * NoOpPatternLambda is a one-argument callback, shared through INSTANCE, that casts its argument
 * to BingoPatternEnum and then returns the unit result without doing anything else.
 */
package app.ui.compose

import core.UnitResult
import functions.Callback1
import kotlin.jvm.internal.l_2
import model.BingoPatternEnum

class NoOpPatternLambda(arity: Int) : l_2(arity), Callback1 {
    override fun invoke(p1: Any?): Any? {
        p1 as BingoPatternEnum
        // No operation
        return UnitResult.VALUE
    }

    companion object {
        @JvmField
        val INSTANCE: NoOpPatternLambda = NoOpPatternLambda(1)
    }
}
