/*
 * Draws a Material button in the app's accent colour with white text, running it through
 * runComposable on the composer the caller passes in.
 */
package buttons

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composeutil.runComposable
import theme.AppColors

/** The app's buttons, for the callers that pass the composer themselves. */
object Buttons {
    /** The accent button with its text. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun primary(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String?, onClick: Function0<*>?) {
        composer.runComposable {
            // onClick is cast to a no-argument function returning Unit, a null modifier becomes
            // the plain Modifier, and null text shows as an empty string.
            Button(
                onClick = onClick as () -> Unit, modifier = modifier ?: Modifier,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppColors.accent.toULong()), contentColor = Color.White),
            ) { Text(text.orEmpty()) }
        }
    }
}
