package ui.voice

import F.v_2
import G.f0_2
import K.N0_2
import K.n_2
import K.r_2
import android.content.Context
import com.google.android.gms.internal.measurement.I1_2
import components.VoiceRow
import d0.H
import f3.A_2
import kotlin.jvm.internal.Lambda
import model.VoiceOption

/**
 * Body for one list row. idx must be a valid index into voices; the divider is left out only when
 * idx equals names.size - 1.
 */
class VoiceItemLambda(val voices: List<VoiceOption>, val context: Context, val selectedIndex: Int,
    val onSelect: (Int) -> Unit, changed: Int, val names: List<String>) : Lambda<Unit>(4),
    (y.b_2, Int, n_2, Int) -> Unit {

    override fun invoke(item: y.b_2, idx: Int, composer: n_2, t2: Int) {
        var dirty = t2
        // The item (0xe) and idx (0x70) bits are filled in only when the caller left them unset: a
        // true check gives 4 or 32, a false one 2 or 16.
        if ((t2 and 0xe) == 0) {
            dirty = (if ((composer as r_2).g(item)) 4 else 2) or t2
        }
        if ((t2 and 0x70) == 0) {
            dirty = dirty or (if ((composer as r_2).e(idx)) 32 else 16)
        }
        // 146 is 2 + 16 + 128: both arguments unchanged plus the 0x80 bit; with B() true the row
        // is skipped.
        if ((dirty and 0x2db) == 146 && (composer as r_2).B()) {
            (composer as r_2).P()
            return
        }
        // Throws if idx is outside voices.
        val voice = voices[idx]
        val name = voice.displayName(this.context)
        val isSelected = this.selectedIndex == idx
        val composerImpl = composer as r_2
        composerImpl.U(511388516)
        val onSelect2 = this.onSelect
        val onSelectChanged = composerImpl.g(onSelect2)
        // The click lambda is cached and rebuilt only when idx or onSelect changed or nothing is
        // cached yet, so VoiceRow otherwise gets the same instance.
        val key1 = composerImpl.g(idx) or onSelectChanged
        var value = composerImpl.K()
        if (key1 || value === K.m_2.G) {
            value = v_2(idx, 1, onSelect2)
            composerImpl.f0(value)
        }
        composerImpl.t(false)
        @Suppress("UNCHECKED_CAST")
        VoiceRow(name, isSelected, value as Function0<Unit>, composerImpl, 0)
        if (idx != names.size - 1) {
            val modifier = X.m_2.b
            val boxColor = d0.r_2.c
            val shape = H.a
            val boxModifier = androidx.compose.foundation.a_2.d(modifier, boxColor, shape)
            // Inline box layout node that holds the divider below each item but the last
            composerImpl.U(733328855)
            val measurePolicy = x.r_2.c(X.a_2.G, false, composerImpl)
            composerImpl.U(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = s0.l_2.b
            val content = androidx.compose.ui.layout.a_2.i(boxModifier)
            // The node is created only on first composition (O true) and reused afterwards; the
            // key hash is written only when new or different.
            if (composerImpl.a !is K.e_2) {
                x5.b_2.F()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.i0()
            }
            A_2.r(composerImpl, measurePolicy, s0.l_2.f)
            A_2.r(composerImpl, localMap, s0.l_2.e)
            val setKeyHash = s0.l_2.i
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                I1_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            s.p_2.l(0, content, N0_2(composerImpl), composerImpl, 2058660585)
            f0_2.c(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.q(modifier, 16f, 0f, 0f,
                0f, 14), y5.a_2.g, shape), 0L, 0f, 0f, composerImpl, 6, 14)
            I1_2.B(composerImpl, false, true, false, false)
        }
    }
}
