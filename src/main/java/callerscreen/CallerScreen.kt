/*
 * Lays out the caller screen: the last ball and up to three earlier calls on top, the board of
 * called numbers filling the rest, and the pattern button over both in the top end corner. The
 * phone's orientation picks a row (landscape) or a column (portrait) for the same two parts. A
 * second entry point shows a snackbar host pinned to the bottom of the screen.
 */
package callerscreen

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bingo.Board
import app.bingo.DisplayMode
import cardscreen.LastBall
import composeutil.runComposable
import controls.PatternButton
import game.Highlight
import listscreen.BoardGrid
import listscreen.statusesOf
import theme.controlSize

/**
 * The caller: the last ball with the three before it, and the board below (in landscape beside it,
 * ending above the play control); onClick, the pattern action, on its own button. A tap elsewhere
 * falls through to the game area's own click.
 */
fun CallerScreen(top: Float, changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, board: Board,
                 boardMode: DisplayMode?, highlight: Highlight, balls: List<*>, ball: Pair<*, *>, onClick: () -> Unit) =
    composer.runComposable {
        val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Built once and called in both branches, so both layouts show the same ball header.
        val lastBalls: @Composable () -> Unit = {
            LastBall(ball, 80)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Entries of 0 or less are left out: a highlight of 45, 0, 0 shows only one
                // earlier call, labelled with the board's letter for 45.
                for (n in listOf(highlight.first, highlight.second, highlight.third).filter { it > 0 }) {
                    Text("${board.getLetter(n)}$n", color = Color.Gray, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        Box((modifier ?: Modifier).fillMaxSize()) {
            // In landscape the bottom padding is the play control's size, so the board ends above
            // it; portrait uses a fixed 140 dp instead.
            if (landscape) Row(Modifier.fillMaxSize().padding(top = top.dp, bottom = controlSize(true).dp)) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) { lastBalls() }
                // weight(1f) gives the board whatever width the ball column leaves.
                BoardGrid(board, statusesOf(balls), Modifier.weight(1f).padding(8.dp))
            } else Column(
                Modifier.fillMaxSize().padding(top = top.dp, bottom = 140.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                lastBalls()
                BoardGrid(board, statusesOf(balls), Modifier.weight(1f).padding(8.dp))
            }
            // Placed last in the Box, so it draws above the board.
            PatternButton(onClick, Modifier.align(Alignment.TopEnd))
        }
    }

/** The snackbar host the screen's messages show in. */
fun MessageHost(state: SnackbarHostState, composer: Composer, changed: Int) =
    composer.runComposable { MessageHostContent(state) }

@Composable
private fun MessageHostContent(state: SnackbarHostState) {
    // Arrangement.Bottom pushes the host to the foot of the full-size column.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) { SnackbarHost(state) }
}
