package graphics

import androidx.compose.ui.graphics.Color

/** Color.Black and Color.White as packed Color values, for the Java callers. */
object ComposeColor {
    /**
     * Same bits as Color.value, in a type Java callers can read as a long.
     */
    @JvmField
    val TEXT_DEFAULT: Long = Color.Black.value.toLong()

    @JvmField
    val BACKGROUND_DEFAULT: Long = Color.White.value.toLong()
}
