/*
 * TextButtonContent is a three-argument composable callback, shared through INSTANCE, that draws a
 * string resource as text in a colour resolved from a colour resource.
 */
package app.ui.compose

import core.UnitResult
import functions.Callback3
import kotlin.jvm.internal.l_2
import material.TextComponents
import palette.ComposeHelpers
import resources.ColorResources
import runtime.ComposeContext
import runtime.ComposeContextImpl
import support.StringResources
import text.TextStyleSpec

class TextButtonContent(arity: Int) : l_2(arity), Callback3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposeContext
        val flags = (p3 as Number).toInt()
        // The first argument is ignored. When the masked flags show no change and the composer is
        // skipping, the group is skipped and nothing is drawn.
        if ((flags and 0x51) == 16 && (composer as ComposeContextImpl).isSkipping()) {
            composer.skipGroup()
        } else {
            // The colour is passed inside the TextStyleSpec, while the direct text parameters stay
            // at zero or null.
            TextComponents.text(
                StringResources.get(2131820788, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                TextStyleSpec(
                    0L,
                    ComposeHelpers.resolveColor(ColorResources.resolve(2131100454, composer), composer),
                    null, null, 0, 0L, 16777213
                ),
                composer, 0, 0, 65534
            )
        }
        return UnitResult.VALUE
    }

    companion object {
        @JvmField
        val INSTANCE: TextButtonContent = TextButtonContent(3)
    }
}
