/*
 * Builds a horizontal gradient brush from colours stored as packed Long values.
 */
package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.horizontalGradient over packed Color values. */
object GradientBrushes {
    /**
     * Each Long is reinterpreted bit for bit as a ULong for Color, and the list order runs left to
     * right.
     */
    @JvmStatic
    fun gradient(colors: List<Long>): Brush = Brush.horizontalGradient(colors.map { Color(it.toULong()) })
}
