package app.voice.compose

import app.voice.compose.M_2
import t.J0_2

/**
 * Two-argument lambda with shared instances:
 *  0 : builds a spring spec for size values
 *  1 : checks that both states are the same post-exit state
 */
class TransitionSpecLambda(@JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(2),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Shared instances keep the same identity across calls, so comparisons see the lambda as
     * unchanged.
     */
    companion object {
        @JvmField
        val SPRING_SPEC = TransitionSpecLambda(0)
        @JvmField
        val EXIT_CHECK = TransitionSpecLambda(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as L0.k_2).a
                (p2 as L0.k_2).a
                J0_2.a
                // A spring with stiffness 400 and a 1×1 size visibility threshold; the sizes
                // passed in are not used.
                t.e_2.m(400.0f, L0.k_2(o5.a_2.a(1, 1)), 1)
            }

            else -> {
                val initialState = p1 as M_2
                val targetState = p2 as M_2
                // True only when both states equal PostExit.
                return initialState == targetState && targetState == M_2.PostExit
            }
        }
    }
}
