/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and a changed mask. The first constructor captures a board, a theme pair, arrangements,
 * spacing and an action callback for one of the GameActions variants, chosen by group. The second
 * captures the parameters of an Image call and fixes group at 3. The untyped fields are shared
 * slots whose content depends on which constructor ran, and invoke casts them back to suit the
 * branch that group selects.
 */
package app.bingo.bridge

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.bingo.Board
import app.bingo.actions.GameActions
import app.bingo.actions.GameActionsCompact
import app.bingo.actions.GameActionsExpanded
import app.bingo.layout.BoardArrangement
import app.bingo.layout.CellArrangement
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class ActionContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0, 1 and 2 call GameActions, GameActionsCompact and
     * GameActionsExpanded, and any other value calls Image.
     */
    val group: Int
    /**
     * Shared slots: source holds the Board or the Painter, detail the theme pair or the content
     * description, placement the BoardArrangement or the Alignment, amount the spacing or the
     * alpha, style the CellArrangement or the ContentScale, and extra the action callback or the
     * colour filter.
     */
    val source: Any?
    val detail: Serializable?
    val placement: Any?
    val amount: Float
    val style: Any?
    val extra: Any?
    val modifier: Modifier
    val changed: Int
    val defaults: Int

    constructor(
        board: Board,
        theme: Pair<*, *>,
        arrangement: BoardArrangement,
        spacing: Float,
        verticalArrangement: CellArrangement,
        onAction: () -> Unit,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
        group: Int,
    ) : super(2) {
        this.group = group
        this.source = board
        this.detail = theme
        this.placement = arrangement
        this.amount = spacing
        this.style = verticalArrangement
        this.extra = onAction
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        // Fixed at 3 so invoke falls through to the Image branch, whose casts expect exactly the
        // values stored here.
        this.group = 3
        this.source = painter
        this.detail = contentDescription
        this.modifier = modifier
        this.placement = alignment
        this.style = contentScale
        this.amount = alpha
        this.extra = colorFilter
        this.changed = changed
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is not read; each branch passes the stored changed mask, with
        // its low bit set and run through updateChangedFlags, plus the stored defaults. If a slot
        // holds a value of the wrong type for the chosen branch, the cast throws
        // ClassCastException.
        when (group) {
            0 -> GameActions(
                source as Board,
                detail as Pair<*, *>,
                placement as BoardArrangement,
                amount,
                style as CellArrangement,
                extra as () -> Unit,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )

            1 -> GameActionsCompact(
                source as Board,
                detail as Pair<*, *>,
                placement as BoardArrangement,
                amount,
                style as CellArrangement,
                extra as () -> Unit,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )

            2 -> GameActionsExpanded(
                source as Board,
                detail as Pair<*, *>,
                placement as BoardArrangement,
                amount,
                style as CellArrangement,
                extra as () -> Unit,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )

            else -> Image(
                source as Painter,
                detail as String?,
                modifier,
                placement as Alignment,
                style as ContentScale,
                amount,
                extra as ColorFilter?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
