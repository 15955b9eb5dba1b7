// LIBRARY cases of ComposeContentLambda (indication, text-field tap, magnifier, span typefaces) and
// two app cases nothing in the app builds (a settings row, a title and subtitle column), moved here
// unchanged. Out of the build.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import G.J2_2
import K.o1_2
import K.r1_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import com.google.android.gms.internal.measurement.I1_2
import com.sytadex.tallera.ui.game.MainActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.ui.compose.k0_2
import app.ui.compose.l0_2
import app.ui.compose.o0_2
import app.ui.compose.s_2
import app.ui.compose.y0_2

/**
 * The meaning of first and second depends on caseIndex: each branch casts them to the types that
 * case expects, so pairing a caseIndex with the wrong values fails at the first cast. Cases 0 to 3
 * return the modifier built by composeContent. Cases 4, 5 and 6, and every other index, run for
 * their effect and return P5.A_2.a.
 */
class ComposeContentLambdaInternals(@JvmField val first: Any?, @JvmField val caseIndex: Int, @JvmField val second: Any?) {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0, 1, 2, 3 -> {
                return composeContent(p1 as X.p_2, p2 as K.n_2)
            }
            4 -> {
                val o = p1 as z0.z_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val s = first as Spannable
                val f = second as b6.f_2
                // Missing parts of o get defaults before the lookup: a null o.c becomes E0.D_2.L,
                // a null o.d gives 0 and a null o.e gives 1. So f.i always receives non-null style
                // arguments, and its result must be a Typeface or the cast fails.
                val d = f.i(o.f, o.c ?: E0.D_2.L, E0.z_2(o.d?.a ?: 0), E0.A_2(o.e?.a ?: 1)) as Typeface

                // first must be the Spannable being styled and second the lookup f; the span built
                // from the typeface covers start to end on that text.
                s.setSpan(C0.m_2(d), start, end, 33)
                return P5.A_2.a
            }
            5 -> {
                animatedContent(p1 as app.voice.compose.H, p2 as K.n_2)
                return P5.A_2.a
            }
            6 -> {
                val composer = p2 as K.n_2
                val changedFlags = (p3 as Number).toInt()
                // Nothing changed and the group can be skipped.
                if ((changedFlags and 0x51) == 16) {
                    val c = composer as K.r_2
                    // Matching flags alone are not enough: the early return happens only when
                    // app.functions.B() is true, after app.functions.P() runs.
                    if (app.functions.B()) {
                        app.functions.P()
                        return P5.A_2.a
                    }
                }
                val title = f3.E_2.u(2131820595, composer)
                val summary = f3.E_2.u(2131820594, composer)
                val action = first as Function0<*>
                val context = second as Context
                // first must be the click and second a Context. Both go into k5.q_2 with tag 2,
                // and q5.b_2.i receives that object rather than first itself.
                q5.b_2.i(2131165332, title, summary, k5.q_2(action, context, 2), composer, 6, 0)
                return P5.A_2.a
            }
            else -> {
                animatedContent(p1 as app.voice.compose.H, p2 as K.n_2)
                return P5.A_2.a
            }
        }
    }

    // Builds the composed modifier for cases 0 to 3.
    fun composeContent(p1: X.p_2, composer: K.n_2): X.p_2 {
        // Each case uses one slot pattern. The value from app.functions.K() is kept unless it is
        // K.m_2.G, checked by identity, or a c.g check on its inputs returned true. In either of
        // those cases a new value is built and passed to c.f0 before it is cast and used.
        val empty = K.m_2.G
        return when (caseIndex) {
            0 -> {
                val c = composer as K.r_2
                app.functions.U(-353972293)
                val factory = first as k0_2?
                val instance: l0_2 = (factory ?: y0_2.a).a(second as w.l_2, c)
                app.functions.U(1157296644)
                val changed = c.g(instance)
                var remembered = app.functions.K()
                // The o0_2 wrapper is rebuilt whenever c.g reports instance as changed, so a new
                // instance from the factory never keeps the wrapper of the old one.
                if (changed || remembered === empty) {
                    remembered = o0_2(instance)
                    c.f0(remembered)
                }
                c.t(false)
                val result = remembered as o0_2
                c.t(false)
                result
            }
            1 -> {
                val c = composer as K.r_2
                app.functions.U(-102778667)
                app.functions.U(773894976)
                app.functions.U(-492369756)
                var scopeHolder = app.functions.K()
                // The K.E_2 holder made from K.t_2.i(c) is built only while the slot is empty, so
                // scope stays the same object on later passes.
                if (scopeHolder === empty) {
                    val holder = K.E_2(K.t_2.i(c))
                    c.f0(holder)
                    scopeHolder = holder
                }
                c.t(false)
                val scope: l6.z_2 = (scopeHolder as K.E_2).G
                c.t(false)
                app.functions.U(-492369756)
                var stateValue = app.functions.K()
                if (stateValue === empty) {
                    stateValue = x5.b_2.K(null, r1_2.a)
                    c.f0(stateValue)
                }
                c.t(false)
                val state = stateValue as K.g0_2
                val latestHandler = x5.b_2.O(first as b6.b_2, c)
                val source = second as w.m_2
                app.functions.U(-585649902)
                // The disposer depends on both state and source. Kotlin's infix or does not
                // short-circuit, so c.g runs for both, and a change in either rebuilds the s_2
                // with tag 11.
                val changed = c.g(state) or c.g(source)
                var disposer = app.functions.K()
                if (changed || disposer === empty) {
                    disposer = s_2(state, 11, source)
                    c.f0(disposer)
                }
                val onDispose = disposer as b6.b_2
                c.t(false)
                K.t_2.a(source, onDispose, c)
                // The handler is built anew on every pass from the remembered scope and state, the
                // current source and latestHandler. It goes into a SuspendPointerInputElement with
                // source as its first argument, and that element is case 1's result.
                val handler = D.w0_2(scope, state, source, latestHandler, null)
                val pointerInput = SuspendPointerInputElement(source, null, null, handler, 6)
                c.t(false)
                pointerInput
            }
            2 -> {
                val c = composer as K.r_2
                app.functions.U(759876635)
                val function0 = first as Function0<*>
                app.functions.U(-1589795249)
                app.functions.U(-492369756)
                var stateValue = app.functions.K()
                if (stateValue === empty) {
                    stateValue = x5.b_2.u(function0)
                    c.f0(stateValue)
                }
                c.t(false)
                val state = stateValue as o1_2
                app.functions.U(-492369756)
                var animatableValue = app.functions.K()
                if (animatableValue === empty) {
                    val initial = c0.c_2((state.getValue() as c0.c_2).a)
                    val threshold = c0.c_2(F.L_2.c)
                    animatableValue = t.d_2(initial, F.L_2.b, threshold, 8)
                    c.f0(animatableValue)
                }
                c.t(false)
                val animatable = animatableValue as t.d_2
                K.t_2.c(P5.A_2.a, F.K_2(state, animatable, null), c)
                val animationState = animatable.c
                c.t(false)
                val modifierFactory = second as b6.b_2
                app.functions.U(1714568984)
                val changed = c.g(animationState)
                var provider = app.functions.K()
                // The y.q_2 provider is rebuilt only when c.g sees animatable.c change. second
                // must be a b6.b_2 that turns this provider into the X.p_2 returned.
                if (changed || provider === empty) {
                    provider = y.q_2(animationState, 4)
                    c.f0(provider)
                }
                val valueProvider = provider as Function0<*>
                c.t(false)
                val result = modifierFactory.invoke(valueProvider) as X.p_2
                c.t(false)
                result
            }
            else -> {
                val c = composer as K.r_2
                app.functions.U(374375707)
                app.functions.U(-492369756)
                var remembered = app.functions.K()
                if (remembered === empty) {
                    remembered = n0.D_2()
                    c.f0(remembered)
                }
                c.t(false)
                val node = remembered as n0.D_2
                // node is created once, but node.b is overwritten from first on every pass, so the
                // latest value is used without building a new node.
                node.b = first as b6.b_2
                val parent = second as n0.H?
                // Detach the previous parent before linking the new one.
                val previous = node.c
                if (previous != null) {
                    previous.G = null
                }
                // If parent is the same object as before, its G is first cleared and then set back
                // to node, leaving the links as they were. A null parent leaves node.c null with
                // nothing pointing back.
                node.c = parent
                if (parent != null) {
                    parent.G = node
                }
                c.t(false)
                node
            }
        }
    }

    /**
     * Every caseIndex reaches the single else branch. It reads two resource ids from the K.g0_2
     * holders in first and second, resolves them to strings and passes them, title first, to two
     * J2_2.b calls.
     */
    fun animatedContent(h: app.voice.compose.H, composer: K.n_2) {
        val modifierCompanion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        when (caseIndex) {
            else -> {
                val titleRes = first as K.g0_2
                val subtitleRes = second as K.g0_2
                val c = composer as K.r_2
                app.functions.U(-483455358)
                val measurePolicy = x.w_2.a(x.l_2.c, X.a_2.R, c)
                app.functions.U(-1323940314)
                val compositeKeyHash = app.functions.P
                val locals = c.p()
                val nodeFactory = s0.l_2.b
                val content = androidx.compose.ui.layout.a_2.i(modifierCompanion)
                if (c.a !is K.e_2) {
                    x5.b_2.F()
                }
                app.functions.X()
                if (app.functions.O) {
                    c.o(nodeFactory)
                } else {
                    c.i0()
                }
                f3.A_2.r(c, measurePolicy, s0.l_2.f)
                f3.A_2.r(c, locals, s0.l_2.e)
                val setHash = s0.l_2.i
                if (app.functions.O || app.functions.K() != compositeKeyHash) {
                    I1_2.y(compositeKeyHash, c, compositeKeyHash, setHash)
                }
                I1_2.A(c, content, c, 0, 2058660585)
                // The holder's value must be a Number whose intValue is a string resource id, so
                // changing that value changes which title is resolved.
                val title = f3.E_2.u((titleRes.getValue() as Number).intValue(), c)
                val titleSize = N3.b_2.R(Y2.a_2.I(2131100456, c), c)
                val textColor = y5.a_2.i
                val titleTextUnit = q5.b_2.M(28)
                J2_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.lambda.F_2(textColor, titleSize, E0.D_2.M, null, 0, titleTextUnit, 16646136), c, 0, 0, 65534
                )
                val subtitle = f3.E_2.u((subtitleRes.getValue() as Number).intValue(), c)
                val subtitleSize = N3.b_2.R(Y2.a_2.I(2131100455, c), c)
                val subtitleTextUnit = q5.b_2.M(24)
                val subtitleStyle = app.lambda.F_2(textColor, subtitleSize, E0.D_2.L, null, 0, subtitleTextUnit, 16646136)
                // Only the subtitle gets a modifier: a_2.q on Modifier with 16f as its second
                // float. It passes 48 and 65532 where the title call passes 0 and 65534.
                J2_2.b(
                    subtitle, androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 16f, 0.0f, 0.0f, 13), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, c, 48, 0, 65532
                )
                I1_2.B(c, false, true, false, false)
            }
        }
    }
}
