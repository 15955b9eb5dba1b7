package app.ui

import callbacks.BinaryCallback
import collections.CollectionSizes
import colors.ColorValues
import colors.SolidFill
import core.UnitValue
import fonts.Weight
import icons.IconCache
import kotlin.jvm.internal.Lambda
import material.IconComponents
import material.TextComponents
import paths.PathHolder
import ranges.IntSpan
import ranges.IntSteps
import runtime.ComposeContent
import runtime.ComposeEngine
import screens.Screens
import styles.TextLook
import support.Strings
import themes.ColorResources
import vectors.ClosePath
import vectors.MoveTo
import vectors.VectorBuilder
import vectors.VectorDefaults

class ContentLambda(@JvmField val kind: Int) : Lambda<Any?>(2), BinaryCallback {

    fun render(composer: ComposeContent?, changed: Int) {
        when (kind) {
            0 -> {
                // Skip only when the bits masked by 0xb equal 2 and the engine reports it can
                // skip; otherwise the content is emitted again.
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposeEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                val localString = Strings.get(2131820819, composer)
                val weight = Weight.strong
                val color = Screens.themedColor(ColorResources.get(2131100456, composer), composer)
                TextComponents.text(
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
                    TextLook(0L, color, weight, null, 0, 0L, 16777209),
                    composer,
                    0,
                    0,
                    65534
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposeEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // The close icon is built once and cached.
                var imageVector = IconCache.closeIcon
                if (imageVector == null) {
                    // The path is drawn on a 24 by 24 viewport, so the coordinates below lie in 0
                    // to 24.
                    val builder = VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidFill(ColorValues.iconTint)
                    val path = PathHolder(5)
                    (path.value as ArrayList<Any?>).add(MoveTo(19.0f, 6.41f))
                    path.lineTo(17.59f, 5.0f)
                    path.lineTo(12.0f, 10.59f)
                    path.lineTo(6.41f, 5.0f)
                    path.lineTo(5.0f, 6.41f)
                    path.lineTo(10.59f, 12.0f)
                    path.lineTo(5.0f, 17.59f)
                    path.lineTo(6.41f, 19.0f)
                    path.lineTo(12.0f, 13.41f)
                    path.lineTo(17.59f, 19.0f)
                    path.lineTo(19.0f, 17.59f)
                    path.lineTo(13.41f, 12.0f)
                    (path.value as ArrayList<Any?>).add(ClosePath.INSTANCE)
                    VectorBuilder.addPath(builder, path.value as ArrayList<*>, fill)
                    imageVector = builder.build()
                    IconCache.closeIcon = imageVector
                }
                IconComponents.icon(imageVector, null, 0L, composer, 48, 12)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val engine = composer as ComposeEngine
                    if (engine.isSkipping()) {
                        engine.skipToGroupEnd()
                        return
                    }
                }
                // 15 rows of 5 tiles; every second tile in a row is flagged
                val rowRange: IntSteps = IntSpan(1, 15, 1)
                val rows = ArrayList<Any?>(CollectionSizes.sizeOrDefault(rowRange, 10))
                val rowIterator = rowRange.iterator()
                while (rowIterator.hasMore) {
                    val rowIndex = rowIterator.nextValue()
                    val columnRange: IntSteps = IntSpan(1, 5, 1)
                    val row = ArrayList<Any?>(CollectionSizes.sizeOrDefault(columnRange, 10))
                    val columnIterator = columnRange.iterator()
                    while (columnIterator.hasMore) {
                        val columnIndex = columnIterator.nextValue()
                        // Tile numbers run down the columns: column 1 holds 1 to 15, column 2
                        // holds 16 to 30; row 3, column 2 is (2 - 1) * 15 + 3 = 18.
                        row.add(TileItem((columnIndex - 1) * 15 + rowIndex, columnIndex % 2 == 0))
                    }
                    rows.add(row)
                }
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
                // All kinds take the same path; render picks the content by kind.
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

    companion object {
        @JvmField
        val TITLE_CONTENT = ContentLambda(0)
        @JvmField
        val CLOSE_ICON_CONTENT = ContentLambda(1)
    }
}
