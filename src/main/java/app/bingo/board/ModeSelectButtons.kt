/*
 * Draws the board display picker: three checkable rows separated by dividers, one row per
 * DisplayMode, with the current mode's row checked. The selection is a local state keyed on
 * selectedMode. Each row's ModeSelectAction is given that state, the shared onSelect callback and
 * the row's index.
 */
package app.bingo.board

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.bingo.DisplayMode
import app.bingo.ui.ModeSelectAction
import app.components.SettingsDivider
import app.util.UiUtils
import com.sytadex.tallera.R

/** The board display screen's back arrow. */
@Suppress("DEPRECATION")
val navigationIcon: ImageVector = Icons.Filled.ArrowBack

/**
 * The board display choices (ball and board, ball only, board only), the selected one checked; a
 * click reports its mode.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModeSelectButtons(selectedMode: DisplayMode, onModeSelected: (DisplayMode) -> Unit) {
    // Because the state is keyed on selectedMode, a new mode from the caller resets the local
    // selection. The state is typed Any to match what ModeSelectAction is handed.
    val selected = remember(selectedMode) { mutableStateOf<Any>(selectedMode) }
    // Takes Any and casts it to DisplayMode before reporting, so any other value throws
    // ClassCastException.
    val onSelect = { mode: Any -> onModeSelected(mode as DisplayMode) }
    // labels and modes pair up by index, so both lists must keep the same order and length. For
    // example, index 1 is the ball-only label and DisplayMode.ONLY_BALL.
    val labels = listOf(R.string.settings_board_ball_board, R.string.settings_board_only_ball, R.string.settings_board_only_board)
    val modes = listOf(DisplayMode.BALL_BOARD, DisplayMode.ONLY_BALL, DisplayMode.ONLY_BOARD)
    Column {
        // The index chooses the label and is also the number handed to ModeSelectAction.
        modes.forEachIndexed { action, mode ->
            if (action > 0) SettingsDivider()
            // The row is checked when the local selection equals this row's mode.
            UiUtils.CheckableRow(stringResource(labels[action]), selected.value == mode, ModeSelectAction(onSelect, selected, action), currentComposer, 0)
        }
    }
}

/** The choices as a preview shows them. */
@Composable
fun ModeSelectorPreview(selectedMode: DisplayMode, onClick: () -> Unit, onModeSelected: (DisplayMode) -> Unit) =
    ModeSelectButtons(selectedMode, onModeSelected)
