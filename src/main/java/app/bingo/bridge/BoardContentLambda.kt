/*
 * Captures the arguments of a board-content composable and replays the call when it is invoked
 * with a Composer. group picks the variant: 0 calls BoardContent, 1 calls BoardContentCompact, and
 * any other value calls BoardContentExpanded, and each gets the same fields in the same order. The
 * two constructors store the same fields but take spacing at different positions. The first always
 * sets group 2 and so always leads to the expanded variant, while the second takes group from the
 * caller.
 */
package app.bingo.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.bingo.Board
import app.bingo.layout.BoardArrangement
import app.bingo.layout.CellArrangement
import app.encoding.BoardContent
import app.encoding.BoardContentCompact
import app.encoding.BoardContentExpanded
import kotlin.jvm.internal.Lambda

class BoardContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val group: Int
    val theme: Pair<*, *>
    val arrangement: BoardArrangement
    val board: Board
    val drawnNumbers: List<*>
    val spacing: Float
    val verticalArrangement: CellArrangement
    val onCellClick: () -> Unit
    val modifier: Modifier
    /**
     * This is the mask stored at capture time; invoke sets its low bit on a copy before handing it
     * on, so the field itself stays unchanged.
     */
    val changed: Int
    val defaults: Int

    constructor(
        theme: Pair<*, *>,
        arrangement: BoardArrangement,
        board: Board,
        drawnNumbers: List<*>,
        spacing: Float,
        verticalArrangement: CellArrangement,
        onCellClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.group = 2
        this.theme = theme
        this.arrangement = arrangement
        this.board = board
        this.drawnNumbers = drawnNumbers
        this.spacing = spacing
        this.verticalArrangement = verticalArrangement
        this.onCellClick = onCellClick
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Callers that pick a variant use this form, which takes spacing after onCellClick and group
     * last; a group other than 0 or 1 behaves like 2.
     */
    constructor(
        theme: Pair<*, *>,
        arrangement: BoardArrangement,
        board: Board,
        drawnNumbers: List<*>,
        verticalArrangement: CellArrangement,
        onCellClick: () -> Unit,
        spacing: Float,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
        group: Int,
    ) : super(2) {
        this.group = group
        this.theme = theme
        this.arrangement = arrangement
        this.board = board
        this.drawnNumbers = drawnNumbers
        this.verticalArrangement = verticalArrangement
        this.onCellClick = onCellClick
        this.spacing = spacing
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Recomposition restart: the low bit forces the group to be re-run
        val flags = updateChangedFlags(changed or 1)
        // The incoming changedFlags is not used; every variant gets the stored flags and defaults,
        // with spacing, flags, defaults and composer at the head of the argument list.
        when (group) {
            0 -> BoardContent(
                spacing,
                flags,
                defaults,
                composer,
                modifier,
                board,
                verticalArrangement,
                arrangement,
                drawnNumbers,
                theme,
                onCellClick,
            )

            1 -> BoardContentCompact(
                spacing,
                flags,
                defaults,
                composer,
                modifier,
                board,
                verticalArrangement,
                arrangement,
                drawnNumbers,
                theme,
                onCellClick,
            )

            else -> BoardContentExpanded(
                spacing,
                flags,
                defaults,
                composer,
                modifier,
                board,
                verticalArrangement,
                arrangement,
                drawnNumbers,
                theme,
                onCellClick,
            )
        }
    }
}
