package ui.lambdas

import androidx.compose.foundation.layout.FillElement
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import labels.Labels
import material.Texts
import runtime.ComposeContent
import runtime.ComposeRuntime
import runtime.Composer
import text.TextStyle
import theme.AppTheme
import theme.Palette

/**
 * kind picks one of eight text renderings; the even kinds from 0 to 4 and the odd kinds from 1 to
 * 5 are the same code in pairs.
 */
public class TextLambda public constructor(
  public val text: String,
  public val changed: Int,
  public val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {

  public fun render(composer: ComposeContent, flags: Int) {
    when (kind) {
      0 -> {
        // Skips only when no input is marked changed and the composer allows skipping; otherwise
        // it falls through and redraws.
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.isSkipping()) {
            current.skipToGroupEnd()
            return
          }
        }
        val style = AppTheme.typography.body
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          (changed and 0xe) or 0x30, 0, 65532)
        return
      }
      1 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.isSkipping()) {
            current.skipToGroupEnd()
            return
          }
        }
        val heading = AppTheme.typography.heading
        // Builds a copy of the heading style with the highlight colour; the 3 and the mask tell
        // the copy which parameters were supplied.
        val style = TextStyle.copyOf(3, 16744446, Palette.highlight, 0L, 0L, 0L, null, heading, null, null, null)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          ((changed shr 3) and 0xe) or 0x30, 0, 65532)
        return
      }
      2 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.isSkipping()) {
            current.skipToGroupEnd()
            return
          }
        }
        val style = AppTheme.typography.body
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          (changed and 0xe) or 0x30, 0, 65532)
        return
      }
      3 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.isSkipping()) {
            current.skipToGroupEnd()
            return
          }
        }
        val heading = AppTheme.typography.heading
        val style = TextStyle.copyOf(3, 16744446, Palette.highlight, 0L, 0L, 0L, null, heading, null, null, null)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          ((changed shr 3) and 0xe) or 0x30, 0, 65532)
        return
      }
      4 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.isSkipping()) {
            current.skipToGroupEnd()
            return
          }
        }
        val style = AppTheme.typography.body
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          (changed and 0xe) or 0x30, 0, 65532)
        return
      }
      5 -> {
        if ((flags and 0xb) == 2) {
          val current = composer as Composer
          if (current.isSkipping()) {
            current.skipToGroupEnd()
            return
          }
        }
        val heading = AppTheme.typography.heading
        val style = TextStyle.copyOf(3, 16744446, Palette.highlight, 0L, 0L, 0L, null, heading, null, null, null)
        val fill: FillElement = androidx.compose.foundation.layout.d_2.a
        Texts.text(text, fill, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
          ((changed shr 3) and 0xe) or 0x30, 0, 65532)
        return
      }
      // Kinds 6 and 7 hand off to label composables without a skip check, forcing recomposition
      // through bit 0 of the flags.
      6 -> {
        Labels.titleLabel(ComposeRuntime.updateChangedFlags(changed or 1), composer, text)
        return
      }
      else -> {
        Labels.captionLabel(ComposeRuntime.updateChangedFlags(changed or 1), composer, text)
        return
      }
    }
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    render(obj as ComposeContent, (obj2 as Number).toInt())
    return Unit
  }
}
