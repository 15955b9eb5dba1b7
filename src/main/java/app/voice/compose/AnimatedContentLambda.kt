/*
 * Implements five composable bodies behind one three-argument lambda, chosen by kind. Kinds 0 and
 * 3 take a scope or content lambda plus a change mask and may return early. Kind 1 builds and
 * caches a host and subcompose pair, kind 2 returns a modifier, and any other kind lays out a
 * scrolling column of two items. Every branch reads the composer from p2 and casts the captured
 * e1..e4 to types specific to that branch, so the captured values must match the kind given at
 * construction. Objects meant to be built once are fetched with K() and are rebuilt only when the
 * result is identical to the empty sentinel.
 */
package app.voice.compose

import D.D0_2
import D.n0_2
import G.F0_2
import G.S1_2
import G.U1_2
import G.V1_2
import G.W1_2
import K.N0_2
import K.o1_2
import android.content.Context
import com.google.android.gms.internal.measurement.I1_2
import q0.g0_2
import q0.j0_2
import app.voice.compose.H
import app.voice.compose.I
import app.voice.compose.n_2
import app.voice.compose.u_2
import t.x0_2
import u.m0_2

/**
 * Three-argument composable lambda group: [kind] selects the body, [e1]..[e4] hold the captured values.
 */
class AnimatedContentLambda(
    @JvmField val e1: Any?,
    @JvmField val e2: Any?,
    @JvmField val e3: Any?,
    @JvmField val e4: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3),
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // emptyModifier is the base of the modifiers built in kind 3 and in the last branch, and
        // it is the value kind 2 returns when it adds nothing.
        val emptyModifier: X.p_2 = X.m_2.b
        // empty is compared by identity (===) in every cache check below, so only that exact
        // object causes a rebuild on its own.
        val empty = K.m_2.G

        return when (kind) {
            0 -> {
                val scope = p1 as H
                val composer = p2 as K.n_2
                var changed = (p3 as Number).toInt()
                // When the low mask bits (0xe) are all zero, bit 4 or 2 is added from
                // composer.g(scope); for example, changed 0 becomes 4 or 2, which can never give
                // 18 under 0x5b, so the body runs.
                if ((changed and 0xe) == 0) changed = changed or if ((composer as K.r_2).g(scope)) 4 else 2
                // An early exit is possible only when the bits under 0x5b are exactly 18; for
                // example, with changed = 18 (16 + 2), 18 and 0xe is 2, so no bit is added, and 18
                // and 0x5b is 18; the body is then skipped after P() if B() is true.
                if ((changed and 0x5b) == 18) {
                    val impl = composer as K.r_2
                    if (impl.B()) {
                        impl.P()
                        return Unit
                    }
                }
                K.t_2.a(scope, c.f_2(1, e3 as V.u_2, e2, e1 as u_2), composer)
                (e1 as u_2).d.put(e2, (scope as I).a)
                val impl = composer as K.r_2
                // remembered content scope
                impl.U(-492369756)
                // The n_2 instance is created only when K() returns the empty sentinel; otherwise
                // the returned object is reused and handed to e4 together with e2.
                var cachedScope = impl.K()
                if (cachedScope === empty) {
                    cachedScope = n_2()
                    impl.f0(cachedScope)
                }
                impl.t(false)
                (e4 as kotlin.jvm.functions.Function4<n_2, Any?, K.n_2, Int, Any?>).invoke(cachedScope as n_2, e2, impl, 0)
                Unit
            }

            1 -> {
                val boxScope = p1 as U.e_2
                val composer = p2 as K.n_2
                (p3 as Number).toInt()
                val state = e4 as o1_2
                val impl = composer as K.r_2
                impl.U(-492369756)
                // host is built once from boxScope and a y.q_2 wrapper around the captured state;
                // when K() returns a cached object, e4 is not read again here.
                var cachedHost = impl.K()
                if (cachedHost === empty) {
                    cachedHost = A.v_2(boxScope, y.q_2(state, 2))
                    impl.f0(cachedHost)
                }
                impl.t(false)
                val host = cachedHost as A.v_2
                impl.U(-492369756)
                var cachedSubcompose = impl.K()
                if (cachedSubcompose === empty) {
                    // subcompose is built from host but is cached separately, and it too is built
                    // only on the empty sentinel.
                    cachedSubcompose = j0_2(A.y_2(host))
                    impl.f0(cachedSubcompose)
                }
                impl.t(false)
                val subcompose = cachedSubcompose as j0_2
                val handle = e1 as A.J_2?
                impl.U(-1523807258)
                // N3.b_2.i runs only when e1 is non-null, but U(-1523807258) and t(false) are
                // called on both paths.
                if (handle != null) {
                    N3.b_2.i(handle, host, subcompose, impl, 576)
                }
                impl.t(false)
                val modifier = e2 as X.p_2
                val measure = e3 as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                impl.U(511388516)
                // This uses plain or, not ||, so impl.g runs for both host and measure on every
                // pass; the measure object is rebuilt if either call returns true or if nothing is
                // cached yet.
                val changed = impl.g(host) or impl.g(measure)
                var cachedMeasure = impl.K()
                if (changed || cachedMeasure === empty) {
                    cachedMeasure = v.N_2(host, 5, measure)
                    impl.f0(cachedMeasure)
                }
                impl.t(false)
                g0_2.b(subcompose, modifier, cachedMeasure as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, impl, 8, 0)
                Unit
            }

            2 -> {
                val modifier = p1 as X.p_2
                val composer = p2 as K.n_2
                (p3 as Number).toInt()
                val impl = composer as K.r_2
                impl.U(1634330012)
                impl.U(-492369756)
                // alpha starts at 1.0f and is created only once; the same instance is passed both
                // to n0_2 and to c.c_2.
                var cachedAlpha = impl.K()
                if (cachedAlpha === empty) {
                    cachedAlpha = t.e_2.a(1.0f)
                    impl.f0(cachedAlpha)
                }
                impl.t(false)
                val alpha = cachedAlpha as t.d_2
                val decoration = e1 as d0.n_2
                // drawsCursor is false only when decoration is a d0.O_2 whose b is the very object
                // d0.r_2.g; any other decoration leaves it true.
                val drawsCursor = !(decoration is d0.O_2 && decoration.b === d0.r_2.g)
                val focusState = e2 as D0_2
                // Unless all three checks below pass, the result stays emptyModifier and the
                // modifier received in p1 is not returned.
                var result: X.p_2 = emptyModifier
                if (focusState.b()) {
                    val brush = e3 as F0.A_2
                    if (app.lambda.E_2.b(brush.b) && drawsCursor) {
                        val color = app.lambda.E_2(brush.b)
                        val blink = n0_2(alpha, null)
                        K.t_2.d(brush.a, color, blink, impl)
                        result = androidx.compose.ui.draw.a_2.f(modifier, c.c_2(alpha, e4 as F0.t_2, brush, focusState, decoration, 1))
                    }
                }
                // This call runs whichever branch was taken, matching the U(1634330012) at the
                // start of this kind.
                impl.t(false)
                result
            }

            3 -> {
                val content = p1 as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val composer = p2 as K.n_2
                var changed = (p3 as Number).toInt()
                // The mask handling is the same as in kind 0, but bit 4 or 2 comes from
                // composer.i(content).
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as K.r_2).i(content)) 4 else 2
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as K.r_2
                    if (impl.B()) {
                        impl.P()
                        return Unit
                    }
                }
                val key = e1 as W1_2
                // isVisible is true when the captured key e1 equals e2 by equals(); it picks a
                // duration of 150 versus 75 and the start values below.
                val isVisible = key == (e2 as W1_2)
                val duration = if (isVisible) 150 else 75
                val delay: Int
                if (isVisible) {
                    val items = e3 as List<*>
                    val nonNull = ArrayList<Any>(items.size)
                    val size = items.size
                    for (index in 0 until size) {
                        val item = items[index]
                        if (item != null) {
                            nonNull.add(item)
                        }
                    }
                    // delay is 0 only when exactly one non-null item is present: [a, null] gives
                    // 0, [a, b] gives 75, and an empty list also gives 75 because 0 is not 1.
                    delay = if (nonNull.size != 1) 75 else 0
                } else {
                    delay = 0
                }
                val opacityEasing = t.C_2.b
                val opacitySpec = x0_2(duration, delay, opacityEasing)
                val onFinished = G.z_2(key, 3, e4 as F0_2)
                val impl = composer as K.r_2
                impl.U(1016418159)
                impl.U(-492369756)
                var cachedOpacity = impl.K()
                if (cachedOpacity === empty) {
                    // The start value is 0.0f when visible and 1.0f otherwise; it is used only
                    // when K() returns the empty sentinel, so a later change of isVisible does not
                    // reset it here.
                    cachedOpacity = t.e_2.a(if (!isVisible) 1.0f else 0.0f)
                    impl.f0(cachedOpacity)
                }
                impl.t(false)
                val opacity = cachedOpacity as t.d_2
                K.t_2.c(isVisible, U1_2(opacity, isVisible, opacitySpec, onFinished, null), impl)
                val opacityState = opacity.c
                impl.t(false)
                val scaleEasing = t.C_2.a
                // Both specs share the same duration and delay; only the easing differs, with
                // t.C_2.b for opacity and t.C_2.a for scale.
                val scaleSpec = x0_2(duration, delay, scaleEasing)
                impl.U(2003504988)
                impl.U(-492369756)
                var cachedScale = impl.K()
                if (cachedScale === empty) {
                    // Scale starts at 0.8f when visible and 1.0f otherwise; unlike the opacity
                    // call, V1_2 is given no onFinished.
                    cachedScale = t.e_2.a(if (!isVisible) 1.0f else 0.8f)
                    impl.f0(cachedScale)
                }
                impl.t(false)
                val scale = cachedScale as t.d_2
                K.t_2.c(isVisible, V1_2(scale, isVisible, scaleSpec, null), impl)
                val scaleState = scale.c
                impl.t(false)
                // The current scale value is passed for both of the first two floats and opacity
                // for the third; S1_2(key, 0) is the last argument of x0.l_2.a.
                val modifier = x0.l_2.a(
                    androidx.compose.ui.graphics.a_2.k(
                        emptyModifier,
                        (scaleState.H.value as Number).toFloat(),
                        (scaleState.H.value as Number).toFloat(),
                        (opacityState.H.value as Number).toFloat(),
                        0.0f,
                        null,
                        false,
                        131064
                    ),
                    false,
                    S1_2(key, 0)
                )
                // box layout node
                impl.U(733328855)
                val measurePolicy = x.r_2.c(X.a_2.G, false, impl)
                impl.U(-1323940314)
                val compoundKey = impl.P
                val localMap = impl.p()
                val constructor = s0.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(modifier)
                // When impl.a is not a K.e_2, x5.b_2.F() is called before the node is set up.
                if (impl.a !is K.e_2) {
                    x5.b_2.F()
                }
                impl.X()
                // impl.O chooses between o(constructor) and i0(); the same flag also forces the
                // compound-key write below.
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.i0()
                }
                f3.A_2.r(impl, measurePolicy, s0.l_2.f)
                f3.A_2.r(impl, localMap, s0.l_2.e)
                val setCompoundKey = s0.l_2.i
                // The compound key is written when impl.O is true or when K() returns something
                // not equal to it; otherwise the call is skipped.
                if (impl.O || impl.K() != compoundKey) {
                    I1_2.y(compoundKey, impl, compoundKey, setCompoundKey)
                }
                I1_2.A(impl, skippable, impl, 0, 2058660585)
                // Only the low mask bits (changed and 0xe) are passed on with content; for
                // example, 18 becomes 2.
                I1_2.z(changed and 0xe, content, impl, false, true)
                impl.t(false)
                impl.t(false)
                Unit
            }

            else -> {
                // Any kind other than 0 to 3 lands here; p1 is only cast. The skip test uses 0x51,
                // so changed = 16, or 18 since bit 2 lies outside 0x51, allows P() and an early
                // return when B() is true.
                p1 as x.Q_2
                val composer = p2 as K.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as K.r_2
                    if (impl.B()) {
                        impl.P()
                        return Unit
                    }
                }
                val scrollState = androidx.compose.foundation.a_2.j(composer)
                // The same 16f goes to the modifier around the column and to the item placed
                // between its two children.
                val spacing = 16f
                val modifier = androidx.compose.foundation.a_2.l(androidx.compose.foundation.layout.a_2.m(emptyModifier, spacing), scrollState)
                val firstAction = e1 as kotlin.jvm.functions.Function0<Any?>
                val context = e2 as Context
                val preference = e3 as D5.b_2
                val secondAction = e4 as kotlin.jvm.functions.Function0<Any?>
                val impl = composer as K.r_2
                // column layout node
                impl.U(-483455358)
                val measurePolicy = x.w_2.a(x.l_2.c, X.a_2.R, impl)
                impl.U(-1323940314)
                val compoundKey = impl.P
                val localMap = impl.p()
                val constructor = s0.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(modifier)
                if (impl.a !is K.e_2) {
                    x5.b_2.F()
                }
                impl.X()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.i0()
                }
                f3.A_2.r(impl, measurePolicy, s0.l_2.f)
                f3.A_2.r(impl, localMap, s0.l_2.e)
                val setCompoundKey = s0.l_2.i
                if (impl.O || impl.K() != compoundKey) {
                    I1_2.y(compoundKey, impl, compoundKey, setCompoundKey)
                }
                // skippable is invoked here directly, whereas kind 3 passes it to I1_2.A.
                skippable.invoke(N0_2(impl), impl, 0)
                impl.U(2058660585)
                // The first child gets firstAction and context, and the second gets context,
                // preference and secondAction, each with its own trailing flags (54, 0 versus 48,
                // 1).
                q5.b_2.m(2131820597, l6.A_2.l(impl, 1435325628, m0_2(firstAction, 6, context)), impl, 54, 0)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(emptyModifier, spacing), impl)
                q5.b_2.m(0, l6.A_2.l(impl, -1502598797, G.H(context, preference, secondAction, 1)), impl, 48, 1)
                I1_2.B(impl, false, true, false, false)
                Unit
            }
        }
    }
}
