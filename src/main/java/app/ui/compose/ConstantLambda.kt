/*
 * Provides stateless callbacks chosen by caseIndex. Case 0 calls a() on its argument, cases 1 and
 * 2 do nothing, and any other index wraps the Int argument in R0_2.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import app.ui.compose.R0_2

class ConstantLambda(@JvmField val caseIndex: Int) : Lambda<Any?>(1), b6.b_2 {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                (p1 as s0.J_2).a()
                return P5.A_2.a
            }
            1 -> {
                return P5.A_2.a
            }
            2 -> {
                return P5.A_2.a
            }
            else -> {
                val value = (p1 as Number).toInt()
                return R0_2(value)
            }
        }
    }

    /**
     * Holds one shared instance for each case.
     */
    companion object {
        @JvmField val DRAW_CONTENT = ConstantLambda(0)
        @JvmField val PLACE_NOTHING = ConstantLambda(1)
        @JvmField val IGNORE_FRAME = ConstantLambda(2)
        @JvmField val WRAP_INT = ConstantLambda(3)
    }
}
