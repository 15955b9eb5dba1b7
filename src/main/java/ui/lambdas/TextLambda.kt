/*
 * Draws text with Texts.text in either the body style or a highlighted heading style, chosen by
 * kind, when invoked with a Composer and an Int of change flags. invoke casts both arguments and
 * calls render. Each kind first checks whether the composer can skip, then picks a style and a
 * flag value derived from changed. A kind outside 0 to 5 matches no branch, so render draws
 * nothing and invoke still returns Unit.
 */
package ui.lambdas

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import material.Texts
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import theme.AppTheme
import theme.Palette

/**
 * kind picks one of six text renderings; the even kinds from 0 to 4 and the odd kinds from 1 to
 * 5 are the same code in pairs.
 */
public class TextLambda public constructor(
  public val text: String,
  public val changed: Int,
  public val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Every kind skips the whole call when the masked flags equal 2 and the composer is skipping.
   */
  public fun render(composer: Composer, flags: Int) {
    when (kind) {
      0 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val style = AppTheme.typography.body
        val fill: Modifier = androidx.compose.foundation.layout.d_2.a
        // Even kinds pass bits 1–3 of changed through unchanged and add 0x30, so changed = 0x6
        // gives 0x36.
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          (changed and 0xe) or 0x30, 0, 65532)
        return
      }
      1 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val heading = AppTheme.typography.heading
        // Builds a copy of the heading style with the highlight colour.
        val style = heading.copy(color = Palette.highlight)
        val fill: Modifier = androidx.compose.foundation.layout.d_2.a
        // Odd kinds move bits 4–6 of changed into bits 1–3 instead: changed = 0x30 gives 6, then
        // 0x36 after adding 0x30.
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          ((changed shr 3) and 0xe) or 0x30, 0, 65532)
        return
      }
      2 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val style = AppTheme.typography.body
        val fill: Modifier = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          (changed and 0xe) or 0x30, 0, 65532)
        return
      }
      3 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val heading = AppTheme.typography.heading
        val style = heading.copy(color = Palette.highlight)
        val fill: Modifier = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          ((changed shr 3) and 0xe) or 0x30, 0, 65532)
        return
      }
      4 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val style = AppTheme.typography.body
        val fill: Modifier = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          (changed and 0xe) or 0x30, 0, 65532)
        return
      }
      5 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.skipping) {
            current.skipToGroupEnd()
            return
          }
        }
        val heading = AppTheme.typography.heading
        val style = heading.copy(color = Palette.highlight)
        val fill: Modifier = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          ((changed shr 3) and 0xe) or 0x30, 0, 65532)
        return
      }
    }
  }

  /**
   * obj2 must be a Number; its Int value becomes the flags that render checks for skipping.
   */
  override fun invoke(obj: Any?, obj2: Any?): Any? {
    render(obj as Composer, (obj2 as Number).toInt())
    return Unit
  }
}
