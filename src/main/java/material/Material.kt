/*
 * Gives Material's Text, Icon, AlertDialog, Scaffold and SliderDefaults.colors fixed JVM names
 * through @JvmStatic and @JvmName, so Java code can call them as plain static methods on these
 * objects. Each wrapper is itself a composable that passes every argument straight through.
 * Defaults that read composition locals or the theme are therefore resolved at the wrapper's call
 * site, within the current composition.
 */
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.AlertDialog
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.unit.Dp
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties

// One-line hand-ons to Material's composables whose JVM names are mangled (Java cannot call
// them): same parameters and defaults.

object TextComposable {
    /**
     * Arguments go by position, so their order must match Text's. fontSize, letterSpacing and
     * lineHeight share the TextUnit type, and swapping two of them would still compile. On the JVM
     * this function also takes the Composer, two change masks and a defaults mask after its 17
     * parameters, which Texts.text supplies.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current
    ) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

/**
 * There are two entry points because Icon is overloaded on ImageVector and on Painter.
 */
object IconComposable {
    /**
     * The default tint is the current content colour with its alpha replaced by the current
     * content alpha, so a caller that passes no tint follows the surrounding content.
     */
    @JvmStatic
    @JvmName("iconVector")
    @Composable
    fun iconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) =
        Icon(imageVector, contentDescription, modifier, tint)

    /**
     * This is the Painter form of iconVector; the separate JVM name lets Java callers tell the two
     * apart by name.
     */
    @JvmStatic
    @JvmName("iconPainter")
    @Composable
    fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)) =
        Icon(painter, contentDescription, modifier, tint)
}

/**
 * The parameter lists mirror Material's AlertDialog and Scaffold one to one, including their
 * default expressions, so passing nothing gives the same result as calling Material directly.
 */
object ScaffoldComposable {
    /**
     * Defaults are evaluated in order, so contentColor follows the backgroundColor actually
     * passed: overriding the background also changes the derived content colour.
     */
    @JvmStatic
    @JvmName("alertDialog")
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        buttons: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        title: (@Composable () -> Unit)? = null,
        text: (@Composable () -> Unit)? = null,
        shape: Shape = MaterialTheme.shapes.medium,
        backgroundColor: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(backgroundColor),
        properties: DialogProperties = DialogProperties()
    ) = AlertDialog(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor, contentColor, properties)

    /**
     * rememberScaffoldState runs at this call site, so the default state survives recomposition
     * but is separate for each place the wrapper is called. drawerContentColor and contentColor
     * are likewise derived from the background arguments listed before them. content, the last
     * parameter, is the only one without a default.
     */
    @JvmStatic
    @JvmName("scaffold")
    @Composable
    fun scaffold(
        modifier: Modifier = Modifier,
        scaffoldState: ScaffoldState = rememberScaffoldState(),
        topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
        floatingActionButton: @Composable () -> Unit = {},
        floatingActionButtonPosition: FabPosition = FabPosition.End,
        isFloatingActionButtonDocked: Boolean = false,
        drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
        drawerGesturesEnabled: Boolean = true,
        drawerShape: Shape = MaterialTheme.shapes.large,
        drawerElevation: Dp = DrawerDefaults.Elevation,
        drawerBackgroundColor: Color = MaterialTheme.colors.surface,
        drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
        drawerScrimColor: Color = DrawerDefaults.scrimColor,
        backgroundColor: Color = MaterialTheme.colors.background,
        contentColor: Color = contentColorFor(backgroundColor),
        content: @Composable (PaddingValues) -> Unit
    ) = Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked,
        drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)

    /** SliderDefaults.colors with the thumb and the two track colours given. */
    @JvmStatic
    @JvmName("sliderColors")
    @Composable
    fun sliderColors(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color): SliderColors =
        SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor, inactiveTrackColor = inactiveTrackColor)
}
