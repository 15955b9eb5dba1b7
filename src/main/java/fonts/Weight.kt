package fonts

import androidx.compose.ui.text.font.FontWeight

/** The font weights the app's texts use. */
object Weight {
    @JvmField
    val strong = FontWeight.Bold

    @JvmField
    val STRONG = FontWeight.Bold

    @JvmField
    val medium = FontWeight.Medium
}
