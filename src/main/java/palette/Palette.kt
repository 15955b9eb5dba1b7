package palette

import androidx.compose.ui.graphics.Color

/** The editor's heading colour (a packed Color value). */
object Palette {
    /**
     * Color.value is a ULong. toLong keeps the same bits, so Color(textColor.toULong()) gives back
     * the same colour.
     */
    @JvmField val textColor: Long = Color.Black.value.toLong()
}
