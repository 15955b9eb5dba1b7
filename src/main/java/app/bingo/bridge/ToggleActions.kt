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
                activity.viewModel.stopPlayback()
            }

            else -> {
                flag.value = false
                val model = activity.viewModel
                model.stopPlayback()
                // A pro user's game only restarts; otherwise the wait is recorded, its 900 s
                // countdown starts, and a restart event carries the current price.
                if (model.proUserState.value == true) {
                    model.restart(true)
                } else {
                    model.settings.setWaitTimestamp()
                    model.restart(true)
                    model.startTimer(900L)
                    model.eventQueue.value = Pair(true, model.purchaseRepository.price)
                }
            }
        }
    }
}
