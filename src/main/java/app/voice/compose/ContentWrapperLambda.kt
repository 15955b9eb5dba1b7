/*
 * Calls v5.a_2.a again with the captured values and the composer from p1, and uses p2 only for its
 * cast to Number.
 */
package app.voice.compose

/**
 * Two-argument lambda that calls [v5.a_2.a] again with the captured arguments.
 */
class ContentWrapperLambda(
    @JvmField val transition: t.t0_2,
    @JvmField val modifier: X.p_2,
    @JvmField val transform: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val alignment: X.d_2,
    @JvmField val selector: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val content: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as K.n_2
        (p2 as Number).toInt()
        // Bit 1 is always set before the value goes to K.t_2.n; for example, changedFlags 6
        // becomes 7, while defaultFlags is passed on unchanged.
        val mask1: Int = changedFlags or 1
        val changedInt: Int = K.t_2.n(mask1)
        v5.a_2.a(transition, modifier, transform, alignment, selector, content, composer, changedInt, defaultFlags)
        return Unit
    }
}
