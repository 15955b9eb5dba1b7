/*
 * Draws board.size numbers and pauses timerSeconds, multiplied by 1000 as milliseconds, after each
 * draw.
 */
package app.bingo.bridge

import com.sytadex.tallera.ui.game.MainViewModel
import kotlinx.coroutines.delay

suspend fun MainViewModel.ballTicker() {
    repeat(board.size) {
        drawNextNumber()
        delay((timerSeconds * 1000).toLong())
    }
}
