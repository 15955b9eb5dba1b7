package theme

import androidx.annotation.StringRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's one theme: plain colours (a purple accent on light greys, dark text), the card shape,
// the text styles and the section header.

private val Purple = Color(0xFF7022D7)
private val PurpleDark = Color(0xFF5A1AB0)
/**
 * Together with Purple and PurpleDark, these are the only Material colours AppTheme sets.
 */
private val Magenta = Color(0xFFBB42C2)

/** The theme's colours as packed Color values, for the Java composables. */
object ThemeColorValues {
    /** Dialog, list and divider surface; icon circles; the slider's inactive track. */
    @JvmField val PRIMARY_SURFACE: Long = Color(0xFFE5E5EA).value.toLong()
    // Value constants, not Color objects, so Java callers can read them as plain longs.
    @JvmField val ARROW_TINT: Long = Color(0xFF8E8E93).value.toLong()
    // The same value as AppColors.accentBackground.
    @JvmField val EDIT_LABEL_BACKGROUND: Long = Color(0xFFEDE3FA).value.toLong()
    @JvmField val EDIT_LABEL_TEXT: Long = Purple.value.toLong()
    // The same grey as captionColor and the section header's colour.
    @JvmField val HINT_TEXT: Long = Color(0xFF6E6E73).value.toLong()
    // The same value as Palette.highlight.
    @JvmField val MESSAGE_TEXT: Long = Color(0xFF48484A).value.toLong()
    // Alpha 0x40 is 64 of 255, about 25% opaque white.
    @JvmField val PURCHASE_ICON_BACKGROUND: Long = Color(0x40FFFFFF).value.toLong()
    @JvmField val SLIDER_ACTIVE_TRACK: Long = Purple.value.toLong()
}

class ThemeShapes(@JvmField val cardShape: Shape) {
    companion object {
        /**
         * One shared instance. Its 12.dp radius matches the corners of the selector in Widgets.
         */
        @JvmField val SHAPES = ThemeShapes(RoundedCornerShape(12.dp))
    }
}

object Palette {
    /** The dialogs' message text. */
    val highlight: Color = Color(0xFF48484A)
}

class AppTypography(val body: TextStyle, val heading: TextStyle)

object AppTheme {
    /** body: the dialogs' titles; heading: their messages. */
    val typography = AppTypography(
        body = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = Color.Black),
        heading = TextStyle(fontSize = 15.sp)
    )
}

/**
 * MaterialTheme with the app's colours. The surfaces the composables draw on are light in both
 * modes (ThemeColorValues), so the light palette keeps their text readable whatever darkTheme is.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme is not read, so lightColors applies in both modes.
    MaterialTheme(colors = lightColors(primary = Purple, primaryVariant = PurpleDark, secondary = Magenta), content = content)
}

object SectionHeader {
    /** A settings group's title. */
    @JvmStatic
    @Composable
    fun header(@StringRes text: Int, modifier: Modifier = Modifier) {
        // The grey is written out here rather than taken from ThemeColorValues.HINT_TEXT.
        Text(stringResource(text), modifier, color = Color(0xFF6E6E73), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
