package theme

import androidx.compose.ui.graphics.Color

// The game screen's sizes (in dp) and the counter's colour.

/** The "balls called" counter under the board, as a packed Color value. */
@JvmField
val captionColor: Long = Color(0xFF6E6E73).value.toLong()

/** The space left at the top for the screens' headers. */
fun headerHeight(landscape: Boolean): Float = if (landscape) 48f else 64f

/** The height of the play/pause status panel. */
fun controlSize(landscape: Boolean): Float = if (landscape) 96f else 120f

/** How far right the status panel moves in landscape, clear of the banner. */
@JvmField
val minPanelOffset: Float = 24f
