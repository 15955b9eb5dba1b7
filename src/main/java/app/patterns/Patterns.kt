/*
 * Pairs a pattern type with the cells of SettingsSupport's drawable for it.
 */
package app.patterns

import app.game.Pattern
import measurement.service.SettingsSupport
import model.BingoPatternEnum

object Patterns {
    fun of(type: BingoPatternEnum): Pattern = Pattern(type, SettingsSupport.createPatternDrawable(type).cells)
}
