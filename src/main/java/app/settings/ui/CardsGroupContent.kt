package app.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.bingo.DisplayMode
import app.components.SettingsDivider
import app.components.SettingsItem
import app.util.UiUtils
import com.sytadex.tallera.R
import modes.GameMode

/**
 * The game group of the settings screen: the numbers mode (75 or 90), the board display, the caller
 * voice and the timer slider (2.0 to 15.1 seconds, 15.1 meaning manual calling).
 * settingsState is the timer's state: the slider writes the value it is let go at. numbersMode
 * (pro user), gridCount, onVisualizationChange and flags are taken as the screen passes them and
 * not drawn here.
 */
class CardsGroupContent(
    private val bingoMode: GameMode,
    private val numbersMode: Boolean,
    private val settingsState: MutableState<Any?>,
    private val onModeClick: () -> Unit,
    private val gridCount: Int,
    private val cardSpacing: Float,
    private val onVisualizationChange: (Boolean) -> Unit,
    private val flags: Int,
    private val supportText: String,
    private val onVisualizationRequest: () -> Unit,
    private val visualization: DisplayMode,
    private val onDone: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any mode other than MODE75 shows as 90.
        val numbers = if (bingoMode == GameMode.MODE75) "75" else "90"
        // The label is filled with the digits only, never with the enum's name.
        SettingsItem(R.drawable.ic_settings_numbers, stringResource(R.string.settings_numbers, numbers), onClick = onModeClick)
        SettingsDivider()
        val board = stringResource(
            when (visualization) {
                DisplayMode.ONLY_BALL -> R.string.settings_board_only_ball
                DisplayMode.ONLY_BOARD -> R.string.settings_board_only_board
                else -> R.string.settings_board_ball_board
            }
        )
        SettingsItem(R.drawable.ic_settings_board, stringResource(R.string.settings_board_display, board), onClick = onVisualizationRequest)
        SettingsDivider()
        SettingsItem(R.drawable.ic_settings_voice, stringResource(R.string.settings_voice, supportText), onClick = onDone)
        SettingsDivider()
        // The slider starts at cardSpacing and writes the chosen seconds into settingsState as a
        // Float. The screen's timer state casts that value back to Float, so it must stay a Float.
        UiUtils.RatingBar(cardSpacing, { seconds: Float -> settingsState.value = seconds }, currentComposer, 0, 0)
    }
}
