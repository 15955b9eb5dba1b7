package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A text size given in dp (a dimension resource), as sp. */
@Composable
fun dpToSp(size: Dp): TextUnit = with(LocalDensity.current) { size.toSp() }
