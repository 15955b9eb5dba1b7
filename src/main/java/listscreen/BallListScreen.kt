package listscreen

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bingo.Ball
import app.bingo.BallStatus
import app.bingo.Board
import app.bingo.DisplayMode
import composeutil.runComposable
import controls.PatternButton
import theme.controlSize

/**
 * The whole board: every number, the called ones marked; onClick, the pattern action, on its own
 * button. In landscape the board ends above the play control (the counter is beside the control).
 */
fun BallListScreen(board: Board, balls: List<*>, top: Float, bottom: Float, boardMode: DisplayMode?, onClick: () -> Unit,
                   modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        Box((modifier ?: Modifier).fillMaxSize()) {
            BoardGrid(board, statusesOf(balls), Modifier.fillMaxSize()
                .padding(top = top.dp, bottom = if (landscape) controlSize(true).dp else bottom.dp + 140.dp))
            PatternButton(onClick, Modifier.align(Alignment.TopEnd))
        }
    }

/** The balls' statuses as a new list: a ball's status changes in place, the list of balls stays the same. */
fun statusesOf(balls: List<*>): List<BallStatus> = balls.map { (it as Ball).status }

/**
 * The board's balls in its rows and columns (balls are in row order) with their statuses, sharing
 * the height given; the 75-ball board has the B I N G O letters over its columns. In landscape a
 * board with more rows than columns (75 balls) lies on its side, each column a row after its letter.
 */
@Composable
fun BoardGrid(board: Board, statuses: List<BallStatus>, modifier: Modifier = Modifier) {
    val columns = board.columnCount
    // columnCount must not be 0. Integer division, so 75 balls in 5 columns gives 15 rows and a
    // partial row is not counted here.
    val rows = statuses.size / columns
    // Sideways only when the board is taller than wide: 15 rows against 5 columns.
    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE && rows > columns) {
        Column(modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            for (c in 0 until columns) {
                Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    // The letter is taken from the column's first number. Only the free-centre
                    // board shows letters.
                    if (board.hasFreeCenter()) Text(board.getLetter(board.getNumber(0, c)), Modifier.weight(1f),
                        fontWeight = FontWeight.Bold, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                    for (r in 0 until rows) {
                        // r * columns + c walks column c downward. With 5 columns, c = 2 gives
                        // balls 2, 7, 12 and so on.
                        BallCell((board.balls[r * columns + c] as Ball).value, statuses[r * columns + c], Modifier.weight(1f))
                    }
                }
            }
        }
        return
    }
    Column(modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        if (board.hasFreeCenter()) {
            Row {
                for (c in 0 until columns) {
                    Text(board.getLetter(board.getNumber(0, c)), Modifier.weight(1f), fontWeight = FontWeight.Bold,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                }
            }
        }
        // chunked keeps a short last row, whose cells then take wider shares of the width.
        for (row in statuses.indices.chunked(columns)) {
            Row(Modifier.weight(1f)) {
                for (i in row) {
                    BallCell((board.balls[i] as Ball).value, statuses[i], Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun BallCell(value: Int, status: BallStatus, modifier: Modifier) {
    // NO_CALLED and any status not listed get the plain grey.
    val colour = when (status) {
        BallStatus.LAST_CALLED -> Color(0xFFBB42C2)
        BallStatus.LAST_4_CALLED -> Color(0xFF9A5DE6)
        BallStatus.CALLED -> Color(0xFF7022D7)
        else -> Color(0xFFE5E5EA)
    }
    // Every status but NO_CALLED counts as called, which gives white text.
    val called = status != BallStatus.NO_CALLED
    Box(modifier.fillMaxHeight().padding(1.dp).background(colour, RoundedCornerShape(4.dp)), contentAlignment = Alignment.Center) {
        // Its own style, not the body text's: a line only as tall as the number (no 24 sp line height).
        Text("$value", color = if (called) Color.White else Color.Black, style = TextStyle(fontSize = 11.sp))
    }
}
