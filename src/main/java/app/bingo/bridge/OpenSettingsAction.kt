package app.bingo.bridge

import androidx.compose.runtime.State
import app.bingo.PlaybackState
import com.sytadex.tallera.ui.game.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * The bottom bar's settings click (kind 18): pauses the game and opens the settings with whether a game is in
 * progress and whether the wait after a game (score, its seconds left) is running.
 */
class OpenSettingsAction(private val activity: MainActivity, private val kind: Int, private val score: State<*>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Read before stopping playback, so it reports the game as it stood.
        val inProgress = activity.viewModel.playState.value != PlaybackState.STOPPED
        // the game pauses for the settings, as it does for the other screens
        activity.viewModel.stopPlayback()
        // score must hold an Int or the cast throws; above zero means the wait is running.
        activity.settingsLauncher.launch(Pair(inProgress, (score.value as Int) > 0))
    }
}
