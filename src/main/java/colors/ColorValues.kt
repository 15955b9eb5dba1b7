package colors

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The custom voice editor's colours (packed Color values): the name field. */
object ColorValues {
    /**
     * Color.value is a ULong; toLong keeps its bits, so Color(it.toULong()) restores white.
     */
    @JvmField val fieldBackground: Long = Color.White.value.toLong()
    @JvmField val fieldAccent: Long = AppColors.accent
}
