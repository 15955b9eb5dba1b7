package hints

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The name field's error message: its colour (a packed Color value) and its style. */
object HintColors {
    @JvmField val color: Long = Color(0xFFD32F2F).value.toLong()
}

object HintStyles {
    /**
     * Only the font size is set. Every other attribute stays unspecified.
     */
    @JvmField val style = TextStyle(fontSize = 12.sp)
}
