/*
 * Renders row idx of the voice list. It shows a RadioOptionItem with the voice's display name,
 * marked selected when idx equals selectedIndex, and clicking it calls onSelect(idx). After every
 * row but the last it emits a layout node, measured with a TopStart box policy on a white
 * rectangle background, that holds a divider. Before drawing anything it builds a dirty mask from
 * t2 and may skip the whole row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.voice

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.bingo.bridge.*
import app.ui.components.RadioOptionItem
import app.ui.theme.DividerColor
import com.google.android.gms.internal.measurement.I1_2
import composeutil.ComposeCalls
import composeutil.ComposeHelpers
import composeutil.runComposable
import content.ContentStarter
import kotlin.jvm.internal.Lambda
import layout.BoxPolicies
import node.NodeSetters
import app.bingo.VoiceData

class VoiceItemLambda(val voices: List<VoiceData>, val context: Context, val selectedIndex: Int,
    val onSelect: (Int) -> Unit, changed: Int, val names: List<String>) : Lambda<Unit>(4),
    (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, idx: Int, composer: Composer, t2: Int) {
        var dirty = t2
        // Bits 0xe of t2 describe item. When the caller left them at zero, composer.g(item) fills
        // them with 4 or 2.
        if ((t2 and 0xe) == 0) {
            dirty = (if (composer.g(item)) 4 else 2) or t2
        }
        // Bits 0x70 describe idx in the same way, and when they are zero composer.e(idx) fills
        // them with 32 or 16.
        if ((t2 and 0x70) == 0) {
            dirty = dirty or (if (composer.e(idx)) 32 else 16)
        }
        // 0x2db is 731 and 146 is 2 + 16 + 128, so item must carry 2, idx must carry 16, the third
        // slot must carry 128, and bits 1, 8, 64 and 512 must be clear. For example, t2 = 128 with
        // both tests false gives dirty = 146, so the row is skipped when composer.B() is true.
        // With t2 = 0 the 128 bit is never set, so the row is never skipped.
        if ((dirty and 0x2db) == 146 && composer.B()) {
            composer.P()
            return
        }
        val voice = voices[idx]
        val name = voice.getDisplayName(this.context)
        val isSelected = this.selectedIndex == idx
        val composerImpl = composer
        composerImpl.U(511388516)
        val onSelect2 = this.onSelect
        val onSelectChanged = composerImpl.g(onSelect2)
        // The click lambda is cached and rebuilt only when idx or onSelect changed or nothing is
        // cached yet, so RadioOptionItem otherwise gets the same instance.
        val key1 = composerImpl.g(idx) or onSelectChanged
        var value = composerImpl.K()
        if (key1 || value === Composer.Empty) {
            value = { onSelect2(idx) }
            composerImpl.f0(value)
        }
        composerImpl.t(false)
        @Suppress("UNCHECKED_CAST")
        composerImpl.runComposable { RadioOptionItem(name, isSelected, value as Function0<Unit>) }
        // names has one entry per voice, so with 3 voices only rows 0 and 1 get a divider.
        if (idx != names.size - 1) {
            val modifier: Modifier = Modifier
            val boxColor = Color.White.value.toLong()
            val shape = RectangleShape
            val boxModifier = androidx.compose.foundation.a_2.d(modifier, boxColor, shape)
            // Inline box layout node that holds the divider below each item but the last
            composerImpl.U(733328855)
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false, composerImpl)
            composerImpl.U(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = NodeSetters.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a_2.i(boxModifier)
            if (composerImpl.a !is Applier<*>) {
                ComposeCalls.invalidApplier()
            }
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory as () -> Any?)
            } else {
                composerImpl.i0()
            }
            ComposeHelpers.setNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
            ComposeHelpers.setNode(composerImpl, localMap, NodeSetters.SET_LOCALS)
            val setKeyHash = NodeSetters.SET_COMPOSITE_KEY
            // The key hash is written only when O is set or the cached value read by K() differs
            // from compositeKeyHash.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                I1_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            ContentStarter.invokeAndStartGroup(0, content, SkippableUpdater<Any?>(composerImpl), composerImpl, 2058660585)
            // The divider is drawn in DividerColor on the same RectangleShape. Its modifier passes
            // 16f as the first of the four values given to a_2.q.
            composerImpl.runComposable { Divider(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.q(modifier, 16f, 0f, 0f,
                0f, 14), DividerColor.value.toLong(), shape)) }
            I1_2.B(composerImpl, false, true, false, false)
        }
    }
}
