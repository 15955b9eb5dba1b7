/*
 * Zero-argument function objects chosen by kind; ContentLambda passes FIRST to FOURTH as callbacks
 * to the language list, where calling them has no effect. Every kind other than 0 to 5 falls to
 * the state branch, so each call of FALSE_STATE returns a new MutableState compared by structural
 * equality, not a shared one.
 */
package app.ui

import core.UnitValue
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class NullaryLambda(@JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Kinds 0 to 5 do nothing; the last one creates a state holding false.
        return when(kind) {
            0 -> { UnitValue.INSTANCE }
            1 -> { UnitValue.INSTANCE }
            2 -> { UnitValue.INSTANCE }
            3 -> { UnitValue.INSTANCE }
            4 -> { UnitValue.INSTANCE }
            5 -> { UnitValue.INSTANCE }
            else ->
                mutableStateOf(false, structuralEqualityPolicy())
        }
    }

    companion object {
        @JvmField
        val FIRST = NullaryLambda(0)
        @JvmField
        val SECOND = NullaryLambda(1)
        @JvmField
        val THIRD = NullaryLambda(2)
        @JvmField
        val FOURTH = NullaryLambda(3)
        @JvmField
        val FIFTH = NullaryLambda(4)
        @JvmField
        val SIXTH = NullaryLambda(5)
        @JvmField
        val FALSE_STATE = NullaryLambda(6)
    }
}
