/*
 * PreviewLambda is a two-argument composable callback over a ComposeContext, and its caseId
 * chooses between two contents. Case 0 draws a string resource as text with an emphasized weight
 * and a colour resolved from a colour resource. Any other case renders the pattern screen with an
 * empty item list, FULL as the selected pattern, and callbacks that do nothing, so no view model
 * is involved. INSTANCE holds the case-0 variant.
 */
package app.ui.compose

import collections.EmptyItems
import core.UnitResult
import fonts.FontWeights
import functions.Callback2
import kotlin.jvm.internal.l_2
import material.TextComponents
import model.BingoPatternEnum
import palette.ComposeHelpers
import resources.ColorResources
import runtime.ComposeContext
import runtime.ComposeContextImpl
import screens.PatternScreens
import support.StringResources
import text.TextStyleSpec

class PreviewLambda(@JvmField val caseId: Int) : l_2(2), Callback2 {

    fun renderContent(composer: ComposeContext, flags: Int) {
        when (caseId) {
            0 -> {
                // Because && short-circuits, the cast runs only when the masked flags equal 2. A
                // ComposeContext that is not a ComposeContextImpl then throws ClassCastException.
                if ((flags and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                    return
                }
                val title = StringResources.get(2131820789, composer)
                val weight = FontWeights.EMPHASIZED
                val color = ComposeHelpers.resolveColor(ColorResources.resolve(2131100456, composer), composer)
                // The colour and weight are passed through the TextStyleSpec, while the direct
                // text parameters stay at zero or null.
                TextComponents.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec(0L, color, weight, null, 0, 0L, 16777209), composer, 0, 0, 65534
                )
            }
            else -> {
                if ((flags and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                    return
                }
                // NoOpCallback instances fill the save and dispatch slots and NoOpPatternLambda
                // fills the select slot, in the same argument order PatternScreenContent uses.
                PatternScreens.patternScreen(
                    EmptyItems.INSTANCE,
                    BingoPatternEnum.FULL,
                    NoOpCallback.ZERO_INSTANCE,
                    NoOpCallback.ONE_INSTANCE,
                    NoOpPatternLambda.INSTANCE,
                    composer,
                    28086
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitResult.VALUE
        // Both branches make the same call, because renderContent itself tells the cases apart.
        return when (caseId) {
            0 -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                unit
            }
            else -> {
                renderContent(p1 as ComposeContext, (p2 as Number).toInt())
                unit
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: PreviewLambda = PreviewLambda(0)
    }
}
