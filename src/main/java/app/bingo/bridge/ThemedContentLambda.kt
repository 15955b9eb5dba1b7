/*
 * Stores the arguments of one ThemedContent call and replays it when Compose invokes it. The
 * changedFlags argument is not read. Instead the stored changed mask is passed with its low bit
 * set and run through updateChangedFlags, along with the stored defaults. The board, drawn
 * numbers, sizes, arrangement, close callback and modifier follow in the order they were captured.
 */
package app.bingo.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bingo.Board
import app.bingo.layout.CellArrangement
import app.bingo.themed.ThemedContent
import kotlin.jvm.internal.Lambda

class ThemedContentLambda(
    val board: Board,
    val drawnNumbers: List<*>,
    val spacing: Float,
    val cellSize: Float,
    val verticalArrangement: CellArrangement,
    val onClose: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        ThemedContent(
            board,
            drawnNumbers,
            spacing,
            cellSize,
            verticalArrangement,
            onClose,
            modifier,
            composer,
            flags,
            defaults,
        )
    }
}
