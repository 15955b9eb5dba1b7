/*
 * Saves the chosen display mode's ordinal to preferences, then logs the change with the source
 * "settings".
 */
package app.bingo.ui

import app.bingo.DisplayMode
import com.sytadex.tallera.ui.settings.board.SettingsBoardViewModel

class BoardModeHandler(private val viewModel: SettingsBoardViewModel) : (DisplayMode) -> Unit {
    override operator fun invoke(mode: DisplayMode) {
        val editor = viewModel.repository.prefs.edit()
        // Because the ordinal is stored, reordering the DisplayMode constants would change which
        // mode a saved number means.
        editor.putInt("BoardMode", mode.ordinal)
        editor.apply()
        viewModel.analytics.logVisualizationChange(mode, "settings")
    }
}
