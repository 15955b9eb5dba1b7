package app.ui.theme

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.ThemeColorValues

/** The list dividers' colour, the theme's surface grey. */
val DividerColor = Color(ThemeColorValues.PRIMARY_SURFACE.toULong())

/**
 * This is a fixed black rather than a ThemeColorValues entry, so it does not follow the theme's
 * values.
 */
val PrimaryTextColor = Color.Black

/** A settings group's title: theme.SectionHeader. */
@Composable
fun SectionHeader(@StringRes text: Int, modifier: Modifier = Modifier) = theme.SectionHeader.header(text, modifier)
