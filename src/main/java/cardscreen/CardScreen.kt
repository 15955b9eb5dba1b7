/*
 * Draws the single-ball card screen and the ball circle it shares with the caller screen.
 * CardScreen centres one ball of size 200 under the top padding and overlays the pattern button.
 * LastBall turns a (number, letter) pair into a circle whose text size follows the circle's size.
 */
package cardscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bingo.Board
import app.bingo.DisplayMode
import composeutil.runComposable
import controls.PatternButton
import game.Highlight

/** The last ball alone, large; onClick, the pattern action, on its own button. */
fun CardScreen(board: Board, ball: Pair<*, *>, highlight: Highlight, top: Float, boardMode: DisplayMode?, onClick: () -> Unit,
               modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        Box((modifier ?: Modifier).fillMaxSize()) {
            Column(Modifier.fillMaxSize().padding(top = top.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                LastBall(ball, 200)
            }
            PatternButton(onClick, Modifier.align(Alignment.TopEnd))
        }
    }

/** The ball (letter and number) in a purple circle; an empty circle before the first call. */
@Composable
fun LastBall(ball: Pair<*, *>, size: Int) {
    // The pair's first value must be an Int; any other type fails the cast.
    val number = ball.first as Int
    Box(Modifier.padding(16.dp).size(size.dp).background(Color(0xFF7022D7), CircleShape), contentAlignment = Alignment.Center) {
        // A number of 0 or less means no call yet: the circle is drawn with no text.
        if (number > 0) {
            // Text is a third of the size, by integer division: 200 gives 66 sp, 80 gives 26.
            Text("${ball.second}$number", color = Color.White, fontSize = (size / 3).sp, fontWeight = FontWeight.Bold)
        }
    }
}
