/*
 * Turns a fixed action index into a click handler. For a mode action, the shared state is written
 * before the callback runs, so the callback can already read the new mode.
 */
package app.bingo.ui

import androidx.compose.runtime.MutableState
import app.bingo.DisplayMode

// Actions 0..2 store and report a display mode; any other action reports the state's current float value.
class ModeSelectAction(
    private val onSelect: (Any) -> Unit,
    private val selectedMode: MutableState<Any>,
    private val action: Int
) : () -> Unit {
    override operator fun invoke() {
        when (action) {
            0 -> {
                val mode = DisplayMode.BALL_BOARD
                selectedMode.value = mode
                onSelect(mode)
            }
            1 -> {
                val mode = DisplayMode.ONLY_BALL
                selectedMode.value = mode
                onSelect(mode)
            }
            2 -> {
                val mode = DisplayMode.ONLY_BOARD
                selectedMode.value = mode
                onSelect(mode)
            }
            else -> onSelect((selectedMode.value as Number).toFloat())
        }
    }
}
