package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util.UiUtils

/** A choice row with a check mark when selected: UiUtils.CheckableRow. */
@Composable
fun RadioOptionItem(text: String, selected: Boolean, onClick: () -> Unit) =
    UiUtils.CheckableRow(text, selected, onClick, currentComposer, 0)

/** A voice pack's row, selectable, with an edit button: UiUtils.TextWithEditRow. */
@Composable
fun CustomVoiceItem(name: String, selected: Boolean, onClick: () -> Unit, onEdit: () -> Unit) =
    UiUtils.TextWithEditRow(name, selected, onClick, onEdit, currentComposer, 0)
