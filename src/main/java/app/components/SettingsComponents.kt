package app.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util.UiUtils

// The settings screen's parts, which UiUtils draws.

/** A group of rows on a card, under an optional title (0: none): UiUtils.ContentWithOptionalIcon. */
@Composable
fun SettingsGroup(@StringRes title: Int = 0, content: @Composable ColumnScope.() -> Unit) =
    UiUtils.ContentWithOptionalIcon(title, composed(content), currentComposer, 0, 0)

// A composable lambda is the Function3 (scope, composer, changed) Java takes; Kotlin's cast to a
// function type would check an arity that composable lambdas don't declare.
@Suppress("UNCHECKED_CAST")
private fun <T> composed(content: Any): T = content as T

/** A row with an icon and a label: UiUtils.ImageTextRow. */
@Composable
fun SettingsItem(@DrawableRes icon: Int, label: String, onClick: () -> Unit) =
    UiUtils.ImageTextRow(icon, label, false, onClick, currentComposer, 0, 0)

/**
 * These pass the composer along; the trailing zeros are the changed and default masks, leaving
 * Compose to compare arguments.
 */
@Composable
fun SettingsDivider() = UiUtils.Divider(currentComposer, 0)

/** A wide button: UiUtils.PurchaseButton. */
@Composable
fun SettingsTextButton(text: String, onClick: () -> Unit) = UiUtils.PurchaseButton(text, onClick, currentComposer, 0, 0)
