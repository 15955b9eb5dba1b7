package graphics

import androidx.compose.ui.graphics.Color

/** The plain tile and bar colour (a packed Color value). */
object ColorPalette {
    /**
     * value is a ULong. toLong keeps its bits, and Color(it.toULong()) gives the colour back.
     */
    @JvmField val BASE: Long = Color(0xFFE5E5EA).value.toLong()

    /** Text and icons on the base colour. */
    @JvmField val ON_BASE: Long = Color(0xFF1C1C1E).value.toLong()
}
