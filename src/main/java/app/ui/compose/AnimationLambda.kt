/*
 * Holds a single callback with three behaviours, chosen by caseIndex. Case 1 steps an animation
 * stored in a q1_2 from frame times and reports each change through second. Case 2 moves a running
 * total toward target and stops the animation scope when it must. Any other index draws a shape
 * with a paint at an offset. first and second are cast differently in each case, so they must
 * match the caseIndex they were built with. Every case returns P5.A_2.a.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda
import scroll.q1_2

class AnimationLambda : Lambda<Any?>, b6.b_2 {
    @JvmField val first: Any?
    @JvmField val second: Any?

    @JvmField val caseIndex: Int
    @JvmField val target: Float

    constructor(target: Float, first: Any?, second: Any?, caseIndex: Int) : super(1) {
        this.caseIndex = caseIndex
        this.target = target
        this.first = first
        this.second = second
    }

    /**
     * Builds case 1, with first as the q1_2 receiver and second as the callback for deltas.
     */
    constructor(
        receiver: q1_2,
        target: Float,
        onDelta: b6.b_2
    ) : super(1) {
        caseIndex = 1
        first = receiver
        this.target = target
        second = onDelta
    }

    override fun invoke(p1: Any?): Any {
        val target = target

        when (caseIndex) {
            1 -> {
                val frameTime = (p1 as Number).toLong()
                val receiver = first as q1_2

                // Long.MIN_VALUE means no earlier frame was seen, so the first frame gets an
                // elapsed time of zero.
                if (receiver.b == Long.MIN_VALUE) {
                    receiver.b = frameTime
                }
                val current = receiver.e
                val start = t.p_2(current)
                val end = q1_2.f

                // A zero scale plays the whole animation at once.
                val playTime: Long
                if (target == 0.0f) {
                    playTime = receiver.a.d(t.p_2(current), end, receiver.c)
                } else {
                    playTime = a4.m0_2.d0((frameTime - receiver.b) / target)
                }

                val value = (receiver.a.c(playTime, start, end, receiver.c) as t.p_2).a

                receiver.c = receiver.a.b(playTime, start, end, receiver.c) as t.p_2

                receiver.b = frameTime
                // The delta must be taken before e is overwritten. With e at 10 and a new value of
                // 4, second receives 6.
                val delta = receiver.e - value
                receiver.e = value
                (second as b6.b_2).invoke(delta)
            }
            2 -> {
                val animationScope = p1 as t.m_2

                var clamped = 0f
                if (target > 0f) {
                    clamped = k3.k_2.g((animationScope.e.getValue() as Number).toFloat(), target)
                } else if (target < 0f) {
                    clamped = k3.k_2.f((animationScope.e.getValue() as Number).toFloat(), target)
                }

                val consumed = first as kotlin.jvm.internal.u_2
                // consumed.G is the total already applied, so delta is only the new part. With G
                // at 3 and clamped at 5, delta is 2.
                val delta = clamped - consumed.G
                // Stop once the delta is not fully consumed or the bound was reached.
                if (delta != (second as v.u0_2).a(delta) || clamped != (animationScope.e.getValue() as Number).toFloat()) {
                    animationScope.a()
                }
                // The total still grows on the frame that stops the scope.
                consumed.G += delta
            }
            else -> {
                val drawScope = p1 as s0.J_2
                drawScope.a()
                val shape = first as d0.A_2
                val paint = second as d0.k_2
                val drawContext = drawScope.G.H_2
                // The size is saved so drawContext.c can restore it after drawing. The p() call
                // below is paired with the n() call made before that restore.
                val previousSize = drawContext.b()
                drawContext.a().p()
                val transform = drawContext.a
                transform.a.a().h(target, 0.0f)
                val offset = c0.c_2.b
                val canvas = transform.a.a()
                // j() is applied while the canvas is shifted by offset, and the shift is undone
                // right after.
                canvas.h(c0.c_2.d(offset), c0.c_2.e(offset))
                canvas.j()
                canvas.h(-c0.c_2.d(offset), -c0.c_2.e(offset))
                f0.g_2.d(drawScope, shape, paint)
                drawContext.a().n()
                drawContext.c(previousSize)
            }
        }

        return P5.A_2.a
    }
}
