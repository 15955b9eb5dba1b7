package app.game

import model.BingoPatternEnum

/**
 * A winning pattern and the cells (row, column) of a 75-ball card it covers.
 */
data class Pattern(val type: BingoPatternEnum, val cells: List<Pair<Int, Int>>)
