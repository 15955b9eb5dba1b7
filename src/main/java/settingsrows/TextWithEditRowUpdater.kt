/*
 * Replays UiUtils.TextWithEditRow from its recompose scope with the captured text, checked state
 * and both clicks; this row passes no defaults mask.
 */
package settingsrows

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.TextWithEditRow: recomposes it with the captured arguments. */
public class TextWithEditRowUpdater public constructor(
  public val text: String,
  public val checked: Boolean,
  public val onClick: Function0<Unit>,
  public val onEditClick: Function0<Unit>,
  public val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // Bit 0 joins changed before updateChangedFlags, so 2 goes in as 3.
    UiUtils.TextWithEditRow(text, checked, onClick, onEditClick, composer, ComposeRuntime.updateChangedFlags(changed or 1))
    return Unit
  }
}
