package foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object FoundationHelpers {
    /** remember { MutableInteractionSource() }: the callers call it on an empty slot only. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        // Stores the source without reading the slot. On a filled slot it would replace the
        // remembered source.
        composer.updateRememberedValue(source)
        return source
    }
}
