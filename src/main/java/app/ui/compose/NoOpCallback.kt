package app.ui.compose

import core.UnitResult
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.l_2

// The index is not stored; both instances behave the same.
class NoOpCallback(index: Int) : l_2(0), Function0<Any?> {

    /**
     * Returns the unit value and has no side effects, so repeated calls are harmless.
     */
    override fun invoke(): Any? {
        // No operation
        return UnitResult.VALUE
    }

    companion object {
        @JvmField
        val ZERO_INSTANCE: NoOpCallback = NoOpCallback(0)
        @JvmField
        val ONE_INSTANCE: NoOpCallback = NoOpCallback(1)
    }
}
