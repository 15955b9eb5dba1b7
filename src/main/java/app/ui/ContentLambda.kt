/*
 * Supplies composable bodies of the form (composer, changed) -> Unit, with kind choosing the body.
 * Kind 0 emits a bold title whose font size comes from a dimension resource, and kind 1 emits a
 * close icon. Any other kind builds a sample 15-by-5 tile grid and renders the language list with
 * fixed sample text and callbacks. invoke() unboxes the changed flags and delegates to render(),
 * so both entry points behave the same. Each branch checks whether it may skip before emitting
 * anything.
 */
package app.ui

import customvoice.BallItem
import collections.ListHelpers
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import composeutil.runComposable
import core.UnitValue
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda
import material.Texts
import app.bingo.bridge.*
import kotlin.ranges.IntProgression
import runtime.ComposeContent
import androidx.compose.runtime.Composer
import screens.Screens
import androidx.compose.ui.text.TextStyle
import support.Strings
import composeutil.ComposeCalls

class ContentLambda(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: ComposeContent?, changed: Int) {
        when (kind) {
            0 -> {
                // Masking changed with 0xb keeps bit 0 and the parameter-change bits, and only a
                // result of 2 lets the body skip, and then only if the composer also reports
                // skipping. For example, changed 2 may skip, while changed 3 masks to 3 and always
                // recomposes.
                if ((changed and 0xb) == 2) {
                    val engine = composer as Composer
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val localString = Strings.get(2131820819, composer)
                val weight = FontWeight.Bold
                // The value passed as fontSize is Screens.themedColor applied to a dimension
                // resource; composer must be non-null here or !! throws.
                val color = Screens.themedColor(ComposeCalls.dimensionResource(2131100456, composer), composer!!)
                Texts.text(
                    localString,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle(fontSize = color, fontWeight = weight),
                    composer,
                    0,
                    0,
                    65534
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as Composer
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                (composer as Composer).runComposable { Icon(Icons.Filled.Close, contentDescription = null) }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as Composer
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // 15 rows of 5 tiles; every second tile in a row is flagged
                val rowRange: IntProgression = IntProgression.fromClosedRange(1, 15, 1)
                val rows = ArrayList<Any?>(ListHelpers.sizeOrDefault(rowRange, 10))
                val rowIterator = rowRange.iterator()
                while (rowIterator.hasNext()) {
                    val rowIndex = rowIterator.nextInt()
                    val columnRange: IntProgression = IntProgression.fromClosedRange(1, 5, 1)
                    val row = ArrayList<Any?>(ListHelpers.sizeOrDefault(columnRange, 10))
                    val columnIterator = columnRange.iterator()
                    while (columnIterator.hasNext()) {
                        val columnIndex = columnIterator.nextInt()
                        // Tile numbers run down each column in blocks of 15: row 1 holds 1, 16,
                        // 31, 46, 61 and row 15 holds 15, 30, 45, 60, 75, while columns 2 and 4
                        // get true.
                        row.add(BallItem((columnIndex - 1) * 15 + rowIndex, columnIndex % 2 == 0))
                    }
                    rows.add(row)
                }
                // The callbacks passed are the shared UnaryLambda and NullaryLambda instances,
                // which only check or unbox their argument and return Unit, so none of them
                // changes any state.
                Screens.languageList(
                    "José",
                    false,
                    false,
                    "Español - Raúl",
                    rows,
                    true,
                    UnaryLambda.TEXT_CHANGE,
                    NullaryLambda.FIRST,
                    UnaryLambda.NUMBER_CHANGE,
                    NullaryLambda.SECOND,
                    NullaryLambda.THIRD,
                    NullaryLambda.FOURTH,
                    composer,
                    920358326,
                    54
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                // Every branch unboxes p2 the same way; a null or non-Number p2 throws before
                // render() runs.
                render(p1 as ComposeContent?, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                render(p1 as ComposeContent?, (p2 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as ComposeContent?, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Only kinds 0 and 1 have shared instances; any other kind selects the sample-grid branch.
     */
    companion object {
        @JvmField
        val TITLE_CONTENT = ContentLambda(0)
        @JvmField
        val CLOSE_ICON_CONTENT = ContentLambda(1)
    }
}
