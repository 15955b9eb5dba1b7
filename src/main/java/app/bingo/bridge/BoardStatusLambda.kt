/*
 * Stores the arguments of one BoardStatus call and replays it when Compose invokes it. It passes
 * the stored changed mask with its low bit set, plus the stored defaults, and ignores the
 * changedFlags argument.
 */
package app.bingo.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bingo.Board
import app.bingo.layout.BoardArrangement
import app.encoding.BoardStatus
import kotlin.jvm.internal.Lambda

class BoardStatusLambda(
    val theme: Pair<*, *>,
    val arrangement: BoardArrangement,
    val board: Board,
    val drawnNumbers: List<*>,
    val spacing: Float,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        BoardStatus(
            theme,
            arrangement,
            board,
            drawnNumbers,
            spacing,
            modifier,
            composer,
            flags,
            defaults,
        )
    }
}
