package model

import modes.GameMode

/** One square of a bingo card: the free square or a number. */
sealed interface Cell

object Free : Cell

/**
 * Inside this package, Number refers to this class rather than kotlin.Number.
 */
data class Number(val number: Int) : Cell

/** A card read from a code: rows of 5 cells for 75 balls, of 9 for 90. */
data class Card(val mode: GameMode, val rows: List<List<Cell>>) {
    /** The cell at (row, column), or null where the card has none. */
    fun cellAt(row: Int, column: Int): Cell? = rows.getOrNull(row)?.getOrNull(column)
}
