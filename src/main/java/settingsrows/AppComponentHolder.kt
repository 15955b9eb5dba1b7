/*
 * Replays UiUtils.ImageTextRow from its recompose scope, handing back the captured icon, text,
 * arrow flag, click and defaults unchanged.
 */
package settingsrows

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.ImageTextRow: recomposes it with the captured arguments. */
public class AppComponentHolder public constructor(
  public val icon: Int,
  public val text: String,
  public val showArrow: Boolean,
  public val onClick: Function0<Unit>,
  public val changed: Int,
  public val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // Bit 0 is set in changed before updateChangedFlags, so 4 goes in as 5.
    UiUtils.ImageTextRow(icon, text, showArrow, onClick, composer, ComposeRuntime.updateChangedFlags(changed or 1), defaults)
    return Unit
  }
}
