/*
 * Paints a bingo card from the model and pattern set on it; each setter stores its value and asks
 * for a redraw. onDraw sizes square cells so the widest row and all rows fit the view. Then, for
 * each cell, it fills it by whether its number was called, outlines it by whether the pattern
 * holds it, and writes its number.
 */
package com.sytadex.tallera.ui.result

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.game.Pattern
import ext.value
import model.Free
import modes.GameMode
import state.CardModel

/**
 * Draws a card: one square a cell, the called numbers filled, and on a 75-ball card the free
 * square marked and the cells of the pattern outlined; a 90-ball card's "00" cells stay blank.
 */
class CardView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var cardModel: CardModel? = null
    private var pattern: Pattern? = null
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** A card that is only checked takes no taps. */
    fun setMarkable(markable: Boolean) {
        isClickable = markable
    }

    fun setCardModel(model: CardModel) {
        cardModel = model
        invalidate()
    }

    fun setPattern(pattern: Pattern?) {
        this.pattern = pattern
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val model = cardModel ?: return
        val rows = model.card.rows
        // An empty card draws nothing.
        val columns = rows.maxOfOrNull { it.size } ?: return
        // Squares fit both ways: a 300 by 250 view with 5 columns and 5 rows gives min(60, 50) =
        // 50.
        val size = minOf(width.toFloat() / columns, height.toFloat() / rows.size)
        val cells = pattern?.cells.orEmpty()
        val hasFree = model.card.mode == GameMode.MODE75
        text.textSize = size * 0.4f
        outline.strokeWidth = size * 0.06f
        rows.forEachIndexed { r, row ->
            row.forEachIndexed { c, cell ->
                val left = c * size
                val top = r * size
                // The free cell counts as called only on a 75-ball card.
                val called = if (cell == Free) hasFree else model.called.contains(cell.value())
                fill.color = if (called) ACCENT else Color.WHITE
                // Inset by 1 on each side so neighbouring squares keep a gap.
                canvas.drawRect(left + 1, top + 1, left + size - 1, top + size - 1, fill)
                // Pattern cells are (row, column) pairs.
                outline.color = if (Pair(r, c) in cells) HIGHLIGHT else Color.LTGRAY
                canvas.drawRect(left + 1, top + 1, left + size - 1, top + size - 1, outline)
                text.color = if (called) Color.WHITE else Color.BLACK
                val label = if (cell != Free) cell.value().toString() else if (hasFree) "FREE" else ""
                // The baseline drops by a third of the text size to bring the label near the
                // square's middle.
                canvas.drawText(label, left + size / 2, top + size / 2 + text.textSize / 3, text)
            }
        }
    }

    private companion object {
        val ACCENT = Color.rgb(0x70, 0x22, 0xD7)
        val HIGHLIGHT = Color.rgb(0xFF, 0x9F, 0x0A)
    }
}
