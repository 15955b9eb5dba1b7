package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bar's back arrow. */
@Suppress("DEPRECATION")
@Composable
fun toolbarIcon(): ImageVector = Icons.Filled.ArrowBack
