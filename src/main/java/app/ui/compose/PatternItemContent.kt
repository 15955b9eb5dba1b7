/*
 * PatternItemContent is the item lambda for a list of patterns: for a given index it takes the
 * PatternItem at that position and emits a square layout node measured by BoxPolicies with centre
 * alignment. The node is built directly through the composer. First a measure policy is created,
 * then the node is created or reused, its measure policy, composition locals and key hash are set,
 * and its content is started. The inner selectable item uses the accent colour and selected icon
 * when its pattern equals selected. Both the modifier chain and the item get a ClickPatternAction,
 * which calls onSelect with the item's pattern.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import com.google.android.gms.internal.measurement.I1_2
import content.ContentStarter
import graphics.ColorPalette
import kotlin.jvm.internal.Lambda
import layout.BoxPolicies
import model.BingoPatternEnum
import model.PatternItem
import node.NodeSetters
import palette.ComposeHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import theme.AppColors
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PatternItemContent(
    @JvmField val patterns: List<*>,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val selected: BingoPatternEnum
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val flags = (p4 as Number).toInt()
        // If the caller left the index change bits empty, they are filled in by asking the
        // composer whether index changed: 32 if it did, 16 if not. For example, flags 0 with an
        // unchanged index gives dirty 16.
        val dirty = if ((flags and 0x70) == 0) {
            flags or (if (composer.changed(index)) 32 else 16)
        } else {
            flags
        }
        // Setting 32 instead of 16 clears the 16 bit that this comparison needs, so a changed
        // index always forces recomposition.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie inside patterns, because List.get throws otherwise, and the
            // element must be a PatternItem.
            val item = patterns[index] as PatternItem
            val alignment = Alignment.Center
            val modifier = androidx.compose.foundation.a_2.h(
                Modifier.aspectRatio(1.0f, false),
                ClickPatternAction(onSelect, item, 0)
            )
            val impl = composer
            impl.startReplaceGroup(733328855)
            val measurePolicy = BoxPolicies.measurePolicy(alignment, false, impl)
            impl.startReplaceGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val constructor = NodeSetters.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a_2.i(modifier)
            if (impl.applier !is Applier<*>) {
                error("Invalid applier")
            }
            impl.startReusableNode()
            // While inserting, a new node is made from the constructor; on recomposition the
            // existing node is reused.
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            composeutil.ComposeHelpers.setNode(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
            composeutil.ComposeHelpers.setNode(impl, locals, NodeSetters.SET_LOCALS)
            val setKeyHash = NodeSetters.SET_COMPOSITE_KEY
            // The composite key hash is written only on insert or when the remembered value
            // differs, so an unchanged node is not touched.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                I1_2.y(keyHash, impl, keyHash, setKeyHash)
            }
            ContentStarter.invokeAndStartGroup(0, content, SkippableUpdater<Any?>(impl), impl, 2058660585)
            val pattern = item.pattern
            val selectedPattern = selected
            // The selected pattern is drawn with the accent color and its selected icon
            ComposeHelpers.selectableItem(
                if (pattern == selectedPattern) AppColors.accent else ColorPalette.BASE,
                if (pattern == selectedPattern) item.selectedIcon else item.icon,
                ClickPatternAction(onSelect, item, 1),
                Modifier.fillMaxSize(),
                null,
                impl,
                3072,
                16
            )
            I1_2.B(impl, false, true, false, false)
        }
        return Unit
    }

}
