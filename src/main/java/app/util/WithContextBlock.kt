/*
 * Builds an f0_2 from context and block, with null as its third argument, and hands it to
 * a3.g_2.H.
 */
package app.util

import D.f0_2
import D.l0_2

suspend fun WithContextBlock(
    context: n0.A_2,
    block: l0_2,
) {
    a3.g_2.H(f0_2(context, block, null))
}
