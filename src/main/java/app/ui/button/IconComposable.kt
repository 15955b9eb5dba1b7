/*
 * Composable lambda that draws one fixed 20-size icon with no content description, or skips when
 * the composer allows it.
 */
package app.ui.button

import androidx.compose.foundation.layout.SizeModifiers
import app.lambda.text.Modifiers
import composition.ComposeContent
import composition.Composer
import graphicsres.Painters
import material.Icons
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object IconComposable : Lambda<Unit>(2), Function2<ComposeContent, Int, Unit> {
    override fun invoke(composer: ComposeContent, changed: Int): Unit {
        // Skips only when changed and 0xB equals 2, e.g. changed 2 or 6 pass but 3 does not, and
        // the composer also reports it can skip.
        if ((changed and 0xB) == 2 && (composer as Composer).canSkip()) {
            (composer as Composer).skipToEnd()
        } else {
            Icons.icon(
                Painters.load(2131165334, composer),
                null,
                SizeModifiers.fixedSize(Modifiers.EMPTY, 20f),
                0L,
                composer,
                440,
                8
            )
        }
        return Unit
    }
}
