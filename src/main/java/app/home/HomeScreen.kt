/*
 * Shows the board display destination: a white top bar with a back button, over SettingsContent.
 * The current board mode is held in local state that starts from the repository's stored mode. A
 * change first updates that state, so the screen redraws, and then passes the mode to
 * BoardModeHandler.
 */
package app.home

import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.bingo.ui.BoardModeHandler
import app.navigation.destinationViewModel
import app.bingo.ui.Content
import app.bingo.ui.IconContent
import app.bingo.ui.SettingsContent
import com.sytadex.tallera.ui.settings.board.SettingsBoardViewModel

/**
 * The board display destination: the display choices over SettingsBoardViewModel; a choice is saved
 * ("BoardMode") and logged.
 */
@Composable
fun HomeScreen(onBack: () -> Unit, viewModel: SettingsBoardViewModel? = null) {
    // A view model passed in is used as it is; when it is null, the destination's view model is
    // fetched.
    val vm = viewModel ?: destinationViewModel<SettingsBoardViewModel>()
    // Read from the repository only on the first composition. Later changes live only in this
    // state.
    var mode by remember { mutableStateOf(vm.repository.boardMode) }
    // Rebuilt only when vm changes, so recompositions reuse the same handler.
    val save = remember(vm) { BoardModeHandler(vm) }
    Scaffold(
        topBar = { TopAppBar(title = Content, navigationIcon = { IconButton(onClick = onBack, content = IconContent) }, backgroundColor = Color.White) },
    ) { padding -> SettingsContent(mode) { mode = it; save(it) }(padding) }
}
