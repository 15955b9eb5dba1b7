/*
 * Draws a full-width, rounded, clickable row in the caller's composer, with the current choice
 * filling the spare width and an accent ">" at the end.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composeutil.runComposable
import theme.AppColors
import theme.ThemeColorValues

/** The app's small controls, for the callers that pass the composer themselves. */
object Widgets {
    /** A field showing the current choice (text); a click opens the choices. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun selector(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String?, onClick: Function0<*>?) {
        composer.runComposable {
            // The background and click come before the padding, so the whole rounded row takes
            // clicks while its content sits 16 dp inside; a null modifier falls back to Modifier.
            Row(
                (modifier ?: Modifier).fillMaxWidth().background(Color(ThemeColorValues.PRIMARY_SURFACE.toULong()), RoundedCornerShape(12.dp))
                    .clickable(onClick = onClick as () -> Unit).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null text shows as empty, and weight 1 pushes the ">" to the right edge.
                Text(text.orEmpty(), Modifier.weight(1f))
                Spacer(Modifier.width(8.dp))
                Text(">", color = Color(AppColors.accent.toULong()))
            }
        }
    }
}
