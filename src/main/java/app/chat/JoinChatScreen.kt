package app.chat

import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.bingo.ui.IconContent

/**
 * Stand-in: the settings graph's first destination, whose screen the code does not hold
 * and which nothing navigates to; a bar with the way back.
 */
@Composable
fun JoinChatScreen(onBack: () -> Unit) {
    // Empty title and empty body; the back button, calling onBack, is the only control.
    Scaffold(topBar = {
        TopAppBar(title = {}, navigationIcon = { IconButton(onClick = onBack, content = IconContent) }, backgroundColor = Color.White)
    }) {}
}
