/*
 * Loops over pointer passes and writes its results into the shared refs M and N. The caller can
 * read them once invoke returns.
 */
package app.lambda

import kotlin.jvm.internal.Ref

class G_2(val M: Ref.ObjectRef<n0.u_2>, val N: Ref.ObjectRef<n0.u_2?>) : suspend (n0.N_2) -> Unit {

    override suspend fun invoke(scope: n0.N_2) {
        var done = false
        while (!done) {
            val mainEvent = scope.a(n0.l_2.Main)
            val changes = mainEvent.a
            // The loop keeps running while none of its stop tests hold. Those are: all Main
            // changes pass m5.c_2.F, any Main change passes b() or g0, or any Final change passes
            // b().
            if (changes.all { m5.c_2.F(it) }) {
                done = true
            }
            if (changes.any { it.b() || m5.c_2.g0(it, scope.K.Z, scope.d()) }) {
                done = true
            }
            val finalEvent = scope.a(n0.l_2.Final)
            if (finalEvent.a.any { it.b() }) {
                done = true
            }
            // When J_2.d holds for M's a, the first change with d set becomes both M and N, and
            // the loop ends if there is none. Otherwise N becomes the first change that n0.t_2.a
            // accepts against M's a, or null.
            if (J_2.d(mainEvent, M.element.a)) {
                val pressed = changes.firstOrNull { it.d }
                if (pressed == null) {
                    done = true
                } else {
                    M.element = pressed
                    N.element = pressed
                }
            } else {
                N.element = changes.firstOrNull { n0.t_2.a(it.a, M.element.a) }
            }
        }
    }
}
