package model

/** A pattern with its grid picture, plain and selected, and the 5x5 cells (row, column) it covers. */
data class PatternItem(
    val pattern: BingoPatternEnum,
    val icon: Int,
    val selectedIcon: Int,
    val cells: List<Pair<Int, Int>>,
)
