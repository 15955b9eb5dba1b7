/*
 * One-argument callbacks that return Unit: kind 0 passes its String argument to
 * Checks.checkParameter, and every other kind unboxes a Number and discards it, so a non-Number
 * argument throws.
 */
package app.ui

import app.lambda.Checks
import core.UnitValue
import kotlin.jvm.internal.Lambda

class UnaryLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        if (kind == 0) {
            Checks.checkParameter("it", p1 as String?)
            return unit
        }

        (p1 as Number).toInt()

        return unit
    }

    companion object {
        @JvmField
        val TEXT_CHANGE = UnaryLambda(0)
        @JvmField
        val NUMBER_CHANGE = UnaryLambda(1)
    }
}
