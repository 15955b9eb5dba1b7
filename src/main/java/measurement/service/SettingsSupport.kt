/*
 * Holds one integer selector, value, which the four constructors set directly, default, filter
 * against a fixed set, or fix at 7. A companion object adds a shared nullable instance slot and
 * createPatternDrawable. That function turns a pattern's enum ordinal into a PatternItem with two
 * fixed integers and a list of coordinate pairs, each coordinate from 0 to 4. The mapping depends
 * only on the ordinal, so no instance state affects it.
 */
package measurement.service

import model.BingoPatternEnum
import model.PatternItem

/**
 * Bundles several small services; [value] selects which one an instance acts as.
 */
class SettingsSupport
{
  // Exposed to Java as a plain public field, so callers can overwrite it at any time, and nothing
  // here bounds its range.
  @JvmField
  var value: Int

  // 22 is not in the accepted set of the two-argument constructor, so that constructor never
  // produces it.
  constructor() {
    value = 22
  }

  // Stored exactly as given, with no range check.
  constructor(value: Int) {
    this.value = value
  }

  // Kinds outside the known set fall back to 11.
  constructor(field: Int, ignored: Int) : this(
    when (field) {
      // The second argument is discarded. For example, (24, 0) keeps 24, while (17, 0) or (22, 5)
      // becomes 11.
      12, 13, 14, 15, 16, 23, 24, 25, 27, 28, 29 -> field
      else -> 11
    }
  )

  // The argument is never read, so every call yields value 7.
  constructor(owner: Any?) : this(7)

companion object{

    // Shared by all callers and starts null; nothing in this file assigns it.
    @JvmField
    var instance: SettingsSupport? = null

  /**
   * Maps a pattern to its two drawables and the grid cells it covers.
   */
  @JvmStatic
  fun createPatternDrawable(pattern: BingoPatternEnum): PatternItem =
    when (pattern.ordinal) {
      // Dispatch is by ordinal, so reordering the BingoPatternEnum constants changes which item
      // each pattern gets. Ordinal 0 covers no cells.
      0 ->
        PatternItem(
          pattern,
          2131165483,
          2131165482,
          emptyList(),
        )
      // The four corners plus the four diagonal neighbours of (2, 2), which makes eight pairs; the
      // centre itself is left out.
      1 ->
        PatternItem(
          pattern,
          2131165479,
          2131165478,
          listOf(
            Pair(0, 0),
            Pair(0, 4),
            Pair(1, 1),
            Pair(1, 3),
            Pair(3, 1),
            Pair(3, 3),
            Pair(4, 0),
            Pair(4, 4),
          ),
        )
      2 ->
        PatternItem(
          pattern,
          2131165493,
          2131165492,
          listOf(
            Pair(0, 0),
            Pair(0, 4),
            Pair(1, 1),
            Pair(1, 2),
            Pair(1, 3),
            Pair(2, 1),
            Pair(2, 3),
            Pair(3, 1),
            Pair(3, 2),
            Pair(3, 3),
            Pair(4, 0),
            Pair(4, 4),
          ),
        )
      // Every pair whose first element is 0 or 4, ten in all.
      3 ->
        PatternItem(
          pattern,
          2131165487,
          2131165486,
          listOf(
            Pair(0, 0),
            Pair(0, 1),
            Pair(0, 2),
            Pair(0, 3),
            Pair(0, 4),
            Pair(4, 0),
            Pair(4, 1),
            Pair(4, 2),
            Pair(4, 3),
            Pair(4, 4),
          ),
        )
      // The whole outer ring of the 0 to 4 grid: 16 pairs, with no pair whose elements both lie in
      // 1 to 3.
      4 ->
        PatternItem(
          pattern,
          2131165491,
          2131165490,
          listOf(
            Pair(0, 0),
            Pair(0, 1),
            Pair(0, 2),
            Pair(0, 3),
            Pair(0, 4),
            Pair(1, 0),
            Pair(1, 4),
            Pair(2, 0),
            Pair(2, 4),
            Pair(3, 0),
            Pair(3, 4),
            Pair(4, 0),
            Pair(4, 1),
            Pair(4, 2),
            Pair(4, 3),
            Pair(4, 4),
          ),
        )
      5 ->
        PatternItem(
          pattern,
          2131165477,
          2131165476,
          listOf(
            Pair(0, 1),
            Pair(0, 3),
            Pair(1, 0),
            Pair(1, 1),
            Pair(1, 3),
            Pair(1, 4),
            Pair(3, 0),
            Pair(3, 1),
            Pair(3, 3),
            Pair(3, 4),
            Pair(4, 1),
            Pair(4, 3),
          ),
        )
      // Pairs with either element equal to 2, excluding the shared centre (2, 2), which leaves
      // eight.
      6 ->
        PatternItem(
          pattern,
          2131165489,
          2131165488,
          listOf(
            Pair(0, 2),
            Pair(1, 2),
            Pair(2, 0),
            Pair(2, 1),
            Pair(2, 3),
            Pair(2, 4),
            Pair(3, 2),
            Pair(4, 2),
          ),
        )
      7 ->
        PatternItem(
          pattern,
          2131165475,
          2131165474,
          listOf(
            Pair(0, 1),
            Pair(0, 2),
            Pair(0, 3),
            Pair(1, 0),
            Pair(1, 4),
            Pair(2, 0),
            Pair(2, 4),
            Pair(3, 0),
            Pair(3, 4),
            Pair(4, 1),
            Pair(4, 2),
            Pair(4, 3),
          ),
        )
      8 ->
        PatternItem(
          pattern,
          2131165497,
          2131165496,
          listOf(
            Pair(0, 0),
            Pair(0, 1),
            Pair(0, 2),
            Pair(0, 3),
            Pair(0, 4),
            Pair(1, 3),
            Pair(3, 1),
            Pair(4, 0),
            Pair(4, 1),
            Pair(4, 2),
            Pair(4, 3),
            Pair(4, 4),
          ),
        )
      9 ->
        PatternItem(
          pattern,
          2131165485,
          2131165484,
          listOf(
            Pair(0, 1),
            Pair(0, 2),
            Pair(0, 3),
            Pair(1, 0),
            Pair(2, 0),
            Pair(2, 3),
            Pair(2, 4),
            Pair(3, 0),
            Pair(3, 4),
            Pair(4, 1),
            Pair(4, 2),
            Pair(4, 3),
          ),
        )
      10 ->
        PatternItem(
          pattern,
          2131165481,
          2131165480,
          listOf(
            Pair(0, 2),
            Pair(1, 1),
            Pair(1, 2),
            Pair(1, 3),
            Pair(2, 0),
            Pair(2, 1),
            Pair(2, 3),
            Pair(2, 4),
            Pair(3, 1),
            Pair(3, 2),
            Pair(3, 3),
            Pair(4, 2),
          ),
        )
      // Every pair whose second element is 0 or 4, ten in all. Any ordinal above 11 reaches the
      // throwing else branch.
      11 ->
        PatternItem(
          pattern,
          2131165495,
          2131165494,
          listOf(
            Pair(0, 0),
            Pair(0, 4),
            Pair(1, 0),
            Pair(1, 4),
            Pair(2, 0),
            Pair(2, 4),
            Pair(3, 0),
            Pair(3, 4),
            Pair(4, 0),
            Pair(4, 4),
          ),
        )
      else -> throw NoWhenBranchMatchedException()
    }
}
}
