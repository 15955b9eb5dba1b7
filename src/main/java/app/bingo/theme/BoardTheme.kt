package app.bingo.theme

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.SectionHeader
import theme.ThemeShapes

/** The board display screen's card shape, as the theme's. */
object AppShapes {
    /**
     * Taken from the theme, so these cards change along with it.
     */
    val card = ThemeShapes.SHAPES.cardShape
}

/** The preview card's background: the theme's accent purple, under white text. */
val PreviewBackground = Color(0xFF7022D7)

@Composable
fun SectionTitle(@StringRes text: Int) = SectionHeader.header(text)
