/*
 * Lets callers that hold their own Composer and masks draw Material's TopAppBar and IconButton.
 * Each method forwards to the Material composable inside composer.runComposable, turning packed
 * Long colours into Color and a null modifier into Modifier, and reads one defaults bit where a
 * Material default should replace the passed value.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composeutil.runComposable

// Material's top bar and icon button for the Kotlin callers that pass the composer themselves:
// same parameters, the defaults where the callers' masks ask for them.

@Suppress("UNCHECKED_CAST")
private fun <T> composed(content: Any?): T = content as T

object TopBars {
    fun topBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long, elevation: Int,
               composer: Composer, changed: Int, defaults: Int) = composer.runComposable {
        // The Long carries Color's packed bits, and toULong keeps them unchanged.
        val background = Color(backgroundColor.toULong())
        // Bit 32 of defaults picks contentColorFor(background): with defaults 32 the passed
        // contentColor is ignored, and with 0 it is used. Null actions become an empty row.
        TopAppBar(composed(title), modifier ?: Modifier, composed<(@Composable () -> Unit)?>(navigationIcon),
            composed<(@Composable RowScope.() -> Unit)?>(actions) ?: {}, background,
            if ((defaults and 32) != 0) contentColorFor(background) else Color(contentColor.toULong()), elevation.dp)
    }
}

object ActionButtons {
    fun actionButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: Any,
                     composer: Composer, changed: Int, defaults: Int) = composer.runComposable {
        // Bit 4 of defaults forces enabled to true, so with defaults 4 a passed false is ignored.
        IconButton({ onClick() }, modifier ?: Modifier, (defaults and 4) != 0 || enabled, content = composed(content))
    }
}

object IconButtons {
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, interactionSource: MutableInteractionSource?, content: Any,
                   composer: Composer, changed: Int, defaults: Int) = composer.runComposable {
        IconButton({ onClick() }, modifier ?: Modifier, content = composed(content))
    }
}
