package composeutil

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The outlined field's colours from packed Color values (Java can't call the mangled original). */
@Composable
fun fieldColors(background: Long, border: Long, cursor: Long, label: Long): TextFieldColors =
    TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = Color(background.toULong()), focusedBorderColor = Color(border.toULong()),
        cursorColor = Color(cursor.toULong()), focusedLabelColor = Color(label.toULong()),
    )
