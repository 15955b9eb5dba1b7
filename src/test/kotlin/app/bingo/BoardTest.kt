/*
 * Checks Bingo75Board and Bingo90Board through their public state: boards are filled, called and
 * reset, and statusOf reads back each number's ball through getIndex. The expected statuses fix
 * the rules: the latest call is LAST_CALLED, the four calls before it are LAST_4_CALLED, older
 * calls are CALLED, and untouched numbers are NO_CALLED. Reset sets lastBall to -1 and returns
 * every status to NO_CALLED while keeping the full set of balls.
 */
package app.bingo

import modes.GameMode
import org.junit.Assert.assertEquals
import org.junit.Test

class BoardTest {

    /**
     * The board's entry is cast to Ball, so any other kind of entry at that index fails the test
     * with a cast error.
     */
    private fun Board.statusOf(number: Int) = (balls[getIndex(number)] as Ball).status

    @Test
    fun bingo75CallsMarksLastFourAndResets() {
        val board = Bingo75Board()
        assertEquals(GameMode.MODE75, board.mode)
        assertEquals(75, board.balls.size)
        // each number sits at its own index
        for (n in 1..75) assertEquals(n, (board.balls[board.getIndex(n)] as Ball).value)

        // Six calls: 7 is last, the four before it (3, 75, 40, 61) are the recent group, and 18,
        // the first call, has dropped out of that group to plain CALLED.
        listOf(18, 3, 75, 40, 61, 7).forEach(board::call)
        assertEquals(7, board.lastBall)
        assertEquals(BallStatus.LAST_CALLED, board.statusOf(7))
        listOf(3, 75, 40, 61).forEach { assertEquals(BallStatus.LAST_4_CALLED, board.statusOf(it)) }
        assertEquals(BallStatus.CALLED, board.statusOf(18))
        assertEquals(BallStatus.NO_CALLED, board.statusOf(1))

        board.call(76) // above the board: ignored
        assertEquals(7, board.lastBall)

        // After reset the board still holds all 75 balls, so reset restores their statuses rather
        // than emptying the list.
        board.reset()
        assertEquals(-1, board.lastBall)
        assertEquals(75, board.balls.size)
        assertEquals(BallStatus.NO_CALLED, board.statusOf(7))
    }

    @Test
    fun bingo75LettersByColumn() {
        val board = Bingo75Board()
        assertEquals("B", board.getLetter(1))
        assertEquals("B", board.getLetter(15))
        // The letter changes at the start of each 15-number column: 1 and 15 are B, 16 is I, 31 is
        // N, 46 is G and 75 is O.
        assertEquals("I", board.getLetter(16))
        assertEquals("N", board.getLetter(31))
        assertEquals("G", board.getLetter(46))
        assertEquals("O", board.getLetter(75))
    }

    @Test
    fun bingo90CallsAndResets() {
        val board = Bingo90Board()
        assertEquals(GameMode.MODE90, board.mode)
        assertEquals(90, board.balls.size)
        // The 90-ball board gives no column letter for its numbers.
        assertEquals("", board.getLetter(35))
        board.call(90)
        board.call(35)
        assertEquals(BallStatus.LAST_CALLED, board.statusOf(35))
        // With only two calls, 90 already counts among the last four.
        assertEquals(BallStatus.LAST_4_CALLED, board.statusOf(90))
        board.reset()
        assertEquals(-1, board.lastBall)
        assertEquals(BallStatus.NO_CALLED, board.statusOf(35))
    }
}
