/*
 * Binds its arguments so the object can go wherever a (K.n_2?, Int) -> Unit is expected;
 * destination 0 selects m5.c_2.k, 1 selects q0.g0_2.a, and any other value selects T5.h_2.h.
 */
package app.util

/**
 * Calls one of three composables, picked by [destination], with the stored arguments.
 */
class ComposableInvoker(
    val state: X.p_2,
    val value: (K.n_2?, Int) -> Unit,
    val forwards: Int,
    val backwards: Int,
    val destination: Int
) : (K.n_2?, Int) -> Unit {
    /**
     * The changed argument is ignored. Every branch passes forwards through K.t_2.n with its
     * lowest bit forced on, so forwards 6 becomes 7 and 7 stays 7, and passes backwards unchanged.
     */
    override fun invoke(composer: K.n_2?, changed: Int) {
        when (destination) {
            0 -> {
                m5.c_2.k(
                    state,
                    value,
                    composer,
                    K.t_2.n(forwards or 1),
                    backwards,
                )
            }

            1 -> {
                q0.g0_2.a(
                    state,
                    value,
                    composer,
                    K.t_2.n(forwards or 1),
                    backwards,
                )
            }

            else -> {
                T5.h_2.h(
                    state,
                    value,
                    composer,
                    K.t_2.n(forwards or 1),
                    backwards,
                )
            }
        }
    }
}
