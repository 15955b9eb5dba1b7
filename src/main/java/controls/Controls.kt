package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bingo.PlaybackState
import com.sytadex.tallera.R
import composeutil.runComposable
import theme.controlSize

/**
 * The bar under the board: restart (while a game runs) and settings, then the ticket scan. While a
 * game runs the play control stands in the bar's middle, so the buttons keep to its two sides (in
 * portrait restart over settings, the side being narrow).
 */
fun BottomBar(running: Boolean, landscape: Boolean, showBanner: Boolean, controller: Any?, onRestart: () -> Unit,
              onSettings: () -> Unit, onScan: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        // A null modifier falls back to a plain Modifier. The bar is at least 52 dp tall in
        // landscape and 45 dp in portrait.
        Row((modifier ?: Modifier).fillMaxWidth().heightIn(min = if (landscape) 52.dp else 45.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // Restart is offered only while a game runs. Settings is always shown.
            val restartAndSettings: @Composable () -> Unit = {
                if (running) TextButton(onRestart) { Text(stringResource(R.string.restart_confirm)) }
                TextButton(onSettings) { Text(stringResource(R.string.settings)) }
            }
            // Both sides have weight 1, so they share what the spacer leaves in equal halves.
            if (landscape) Row(Modifier.weight(1f), horizontalArrangement = Arrangement.SpaceEvenly) { restartAndSettings() }
            else Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) { restartAndSettings() }
            // The gap is as wide as the play control, which takes its size from the same
            // controlSize, so the buttons never sit under it.
            Spacer(Modifier.width(controlSize(landscape).dp))
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                TextButton(onScan) { Text(stringResource(R.string.scan_ticket)) }
            }
        }
    }

/** The small button that opens the winning-pattern screen, clear of the ball and the board. */
@Composable
fun PatternButton(onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick, modifier) { Text(stringResource(R.string.pattern)) }
}

/** The ads banner: the ads stand-in serves none, so it takes no space. */
fun AdBanner(modifier: Modifier, controller: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable { Box(modifier.height(0.dp)) }

/**
 * The round play control: what a press does now (start, pause, resume or call the next ball in
 * manual mode), or the time left to wait before a new game.
 */
fun StatusPanel(modifier: Modifier, state: PlaybackState, landscape: Boolean, waitSeconds: Int, onClick: () -> Unit,
                composer: Composer, changed: Int) =
    composer.runComposable {
        // A running wait wins over the playback state, so the press cannot start a game while time
        // is left.
        val label = when {
            // Minutes and zero-padded seconds, for example 125 becomes "2:05".
            waitSeconds > 0 -> "%d:%02d".format(waitSeconds / 60, waitSeconds % 60)
            state == PlaybackState.PLAYING -> stringResource(R.string.pause)
            state == PlaybackState.PAUSED -> stringResource(R.string.resume)
            state == PlaybackState.MANUAL -> stringResource(R.string.next_ball)
            else -> stringResource(R.string.play)
        }
        // The control uses the same controlSize as the bar's gap, so the two line up.
        Box(modifier.size(controlSize(landscape).dp).background(Color(0xFF7022D7), CircleShape).clickable(onClick = onClick),
            contentAlignment = Alignment.Center) {
            Text(label, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
