/*
 * Replays UiUtils.RatingBar from its recompose scope with the captured value, value-finished
 * callback and defaults.
 */
package settingsrows

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.RatingBar: recomposes it with the captured arguments. */
public class RatingBarUpdater public constructor(
  public val value: Float,
  public val onValueChangeFinished: Function1<Any?, Unit>,
  public val changed: Int,
  public val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // Bit 0 is set in changed before updateChangedFlags, so 0 goes in as 1 and 6 as 7.
    UiUtils.RatingBar(value, onValueChangeFinished, composer, ComposeRuntime.updateChangedFlags(changed or 1), defaults)
    return Unit
  }
}
