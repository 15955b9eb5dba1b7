/*
 * Supplies a text button's row content: one text from a string resource, colored with a resource
 * value converted through ColorUtils, unless the composer lets the group be skipped. INSTANCE
 * holds one shared instance.
 */
package app.walkthrough

import app.graphics.ColorUtils
import app.lambda.TextStyle
import app.layout.RowContentScope
import app.material.TextComposables
import app.preconditions.Preconditions
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.strings.StringResources

class TextButtonContentLambda : Function3<RowContentScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowContentScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).getSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // Reached when the changed bits masked with 0x51 are not 16 or the composer cannot
            // skip, so the text is rebuilt from the current string and color resources.
            TextComposables.text(
                StringResources.get(2131820907, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(0L, ColorUtils.convert(Preconditions.resourceValue(2131100453, composer), composer), null, null, 0, 0L, 16777213),
                composer, 0, 0, 65534
            )
        }
    }

    companion object {
        @JvmField
        val INSTANCE = TextButtonContentLambda()
    }
}
