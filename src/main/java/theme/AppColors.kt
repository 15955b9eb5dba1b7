package theme

import androidx.compose.ui.graphics.Color

/** The accent the selected pattern tile is drawn on (a packed Color value). */
object AppColors {
    /**
     * Same value as Purple in Theme.kt; change them together.
     */
    @JvmField val accent: Long = Color(0xFF7022D7).value.toLong()

    /** The light ground an accent title stands on. */
    @JvmField val accentBackground: Long = Color(0xFFEDE3FA).value.toLong()
}
