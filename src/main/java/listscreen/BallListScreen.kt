package listscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bingo.Ball
import app.bingo.BallStatus
import app.bingo.Board
import app.bingo.DisplayMode
import composeutil.runComposable

/** The whole board: every number, the called ones marked. */
fun BallListScreen(board: Board, balls: List<*>, top: Float, bottom: Float, boardMode: DisplayMode?, onClick: () -> Unit,
                   modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    composer.runComposable {
        BoardGrid(board, statusesOf(balls), (modifier ?: Modifier).fillMaxSize().padding(top = top.dp, bottom = bottom.dp + 140.dp).clickable(onClick = onClick))
    }

/** The balls' statuses as a new list: a ball's status changes in place, the list of balls stays the same. */
fun statusesOf(balls: List<*>): List<BallStatus> = balls.map { (it as Ball).status }

/**
 * The board's balls in its rows and columns (balls are in row order) with their statuses, sharing
 * the height given; the 75-ball board has the B I N G O letters over its columns.
 */
@Composable
fun BoardGrid(board: Board, statuses: List<BallStatus>, modifier: Modifier = Modifier) {
    val columns = board.columnCount
    Column(modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        if (board.hasFreeCenter()) {
            Row {
                for (c in 0 until columns) {
                    Text(board.getLetter(board.getNumber(0, c)), Modifier.weight(1f), fontWeight = FontWeight.Bold,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                }
            }
        }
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
    val colour = when (status) {
        BallStatus.LAST_CALLED -> Color(0xFFBB42C2)
        BallStatus.LAST_4_CALLED -> Color(0xFF9A5DE6)
        BallStatus.CALLED -> Color(0xFF7022D7)
        else -> Color(0xFFE5E5EA)
    }
    val called = status != BallStatus.NO_CALLED
    Box(modifier.fillMaxHeight().padding(1.dp).background(colour, RoundedCornerShape(4.dp)), contentAlignment = Alignment.Center) {
        Text("$value", fontSize = 11.sp, color = if (called) Color.White else Color.Black)
    }
}
