/*
 * Implements m0.a_2 on top of the P0_2 object G, and does its work only while H is true. K reads
 * one axis of the available amount, chosen by G.b, flips its sign when G.d holds, passes it to
 * G.a.d and hands the consumed part to G.d. d0 sets the shared flag G.g when source is 2, and D
 * clears that flag before returning.
 */
package app.lambda

class E0_2(val G: P0_2, var H: Boolean) : m0.a_2 {

    override suspend fun D(consumed: Long, available: Long): L0.p_2 {
        val remaining: Long
        if (!H) {
            remaining = L0.p_2.b
        } else {
            val left = G.b(available)
            remaining = L0.p_2.d(available, left.a)
        }
        val velocity = L0.p_2(remaining)
        G.g.value = false
        return velocity
    }

    override fun K(source: Int, consumed: Long, available: Long): Long {
        val result: Long
        if (H) {
            val logic = G
            if (logic.a.b()) {
                result = c0.c_2.b
            } else {
                val state = logic.a
                val delta = if (logic.b == k0_2.Horizontal) c0.c_2.d(available) else c0.c_2.e(available)
                // The sign is flipped twice, once before G.a.d and once on its result, so G.d gets
                // the amount back in the original sign.
                val consumedDelta = state.d(if (logic.d) delta * -1 else delta)
                result = logic.d(if (logic.d) consumedDelta * -1 else consumedDelta)
            }
        } else {
            result = c0.c_2.b
        }
        return result
    }

    override suspend fun Q(available: Long): L0.p_2 {
        val zero = L0.p_2.b
        return L0.p_2(zero)
    }

    override fun d0(source: Int, available: Long): Long {
        if (source == 2) {
            G.g.value = true
        }
        return c0.c_2.b
    }
}
