package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Hands on to foundation's background and clickable modifiers, as the Java callers call them
 * (colour as the packed Color value; the trailing int is the default mask of the call).
 */
object a_2 {
    @JvmStatic
    fun c(brush: Brush, shape: Shape, mask: Int): Modifier = Modifier.background(brush, shape)

    /**
     * color is the packed Color.value, bits unchanged, not an ARGB int: for an sRGB colour the
     * ARGB sits in the upper 32 bits.
     */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun g(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled = (mask and 4) != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)

    @JvmStatic
    fun h(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** verticalScroll */
    @JvmStatic
    fun l(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState, for the callers that pass the composer themselves. */
    @JvmStatic
    fun j(composer: Composer): ScrollState = composeutil.ComposeCalls.rememberScrollState(composer)
}
