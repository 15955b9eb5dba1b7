package app.patterns

import app.game.Pattern
import model.BingoPatternEnum

object Patterns {
    fun of(type: BingoPatternEnum): Pattern = when (type) {
        // the whole card: no cells listed
        BingoPatternEnum.FULL -> Pattern(type, emptyList())
    }
}
