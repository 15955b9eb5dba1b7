/*
 * Hands offset, wrapped in c0.c_2, together with F.L_2.d to animatable.d.
 */
package app.util

suspend fun AnimateOffsetBlock(animatable: t.d_2, offset: Long) {
    animatable.d(c0.c_2(offset), F.L_2.d)
}
