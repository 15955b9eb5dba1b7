package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.LanguageListContent
import app.ui.LanguageListWrapper
import customvoice.BallItem
import com.sytadex.tallera.R
import composeutil.runComposable
import theme.AppColors

/** The custom voice editor's screen and its board's tiles, for the callers that pass the composer. */
object Screens {
    /**
     * The editor: a bar with the close icon (onCloseAction), the title and Save (onAction); the body
     * (LanguageListContent) with the name (text, its errors), the secondary voice (label, onLabelClick),
     * the board (rows, onItemClick with a tile's number) and, when showButton, Delete
     * (onSecondaryAction).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun languageList(
        text: String?, showError: Boolean, alternateError: Boolean, label: String?, rows: List<*>?, showButton: Boolean,
        onTextChange: Function1<Any?, Any?>?, onLabelClick: Function0<*>?, onItemClick: Function1<Any?, Any?>?, onAction: Function0<*>?,
        onSecondaryAction: Function0<*>?, onCloseAction: Function0<*>?, composer: Composer?, changed: Int, defaults: Int,
    ) {
        // startRestartGroup must be paired with endRestartGroup below, and all content has to be
        // emitted between the two.
        val c = composer!!.startRestartGroup(-1480453520)
        c.runComposable {
            // A screen width of 600 dp or more turns on side padding in the body.
            val sidePadding = LocalConfiguration.current.screenWidthDp >= 600
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { app.ui.ContentLambda.TITLE_CONTENT(currentComposer, 0) },
                        navigationIcon = { IconButton(onClick = onCloseAction as () -> Unit) { app.ui.ContentLambda.CLOSE_ICON_CONTENT(currentComposer, 0) } },
                        actions = { TextButton(onClick = onAction as () -> Unit) { Text(stringResource(R.string.save), color = Color(AppColors.accent.toULong())) } },
                        backgroundColor = Color.White,
                    )
                },
            ) { padding ->
                LanguageListContent(label, onLabelClick, 0, showButton, onSecondaryAction, 0, text, onTextChange, showError, alternateError,
                    sidePadding, rows, onItemClick).invoke(padding, currentComposer, 0)
            }
        }
        // If endRestartGroup returns null, no restart is registered. Otherwise LanguageListWrapper
        // replays this call with the same arguments, so its argument list must match this
        // method's.
        c.endRestartGroup()?.updateScope(LanguageListWrapper(text, showError, alternateError, label, rows, showButton, onTextChange,
            onLabelClick, onItemClick, onAction, onSecondaryAction, onCloseAction, changed, defaults) as (Composer, Int) -> Unit)
    }

    /** A text size in sp from a size in dp (a dimension resource). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun themedColor(size: Float, composer: Composer): TextUnit = with(composer.consume(LocalDensity)) { size.dp.toSp() }

    /** A ball of the board: filled when its clip is recorded; a click opens its recording. */
    @JvmStatic
    fun tile(tile: BallItem, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        // The tile is emitted on the caller's composer.
        composer.runComposable { Tile(tile, onClick, modifier) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun Tile(tile: BallItem, onClick: Function0<*>, modifier: Modifier) {
    // The packed Long colours are turned back into Color through toULong, which keeps the same
    // bits.
    val accent = Color(AppColors.accent.toULong())
    // aspectRatio(1f) with CircleShape makes each ball a circle whatever width the grid gives it.
    Box(
        modifier.padding(4.dp).aspectRatio(1f).background(if (tile.selected) accent else Color(AppColors.accentBackground.toULong()), CircleShape)
            .clickable(onClick = onClick as () -> Unit),
        contentAlignment = Alignment.Center,
    ) {
        // A selected tile shows white text on the accent colour, and any other tile shows black
        // text on accentBackground.
        Text(tile.name.toString(), color = if (tile.selected) Color.White else Color.Black)
    }
}
