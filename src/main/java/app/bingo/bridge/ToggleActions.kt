package app.bingo.bridge

import androidx.compose.runtime.MutableState
import com.sytadex.tallera.ui.game.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * Index 0 shows the flagged UI and pauses; any other index hides it and restarts the game.
 */
class ToggleClicks(
    val activity: MainActivity,
    val flag: MutableState<Boolean>,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                flag.value = true
                activity.viewModel.pauseGame()
            }

            else -> {
                flag.value = false
                val model = activity.viewModel
                model.pauseGame()
                // A running game only restarts; otherwise settings are reset, the ticker starts
                // after 900 ms, and a restart event carries the current price.
                if (model.isGameActive.d() == true) {
                    model.restart(true)
                } else {
                    model.settings.reset()
                    model.restart(true)
                    model.startBallTicker(900L)
                    model.restartEvent.f(Pair(true, model.billing.price))
                }
            }
        }
    }
}
