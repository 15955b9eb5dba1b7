/*
 * Holds PurchaseButton's arguments so it can be called again with a new composer; the second
 * invoke argument is not read.
 */
package purchase

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.PurchaseButton: recomposes it with the captured arguments. */
public class PurchaseButtonUpdater public constructor(
  public val text: String,
  public val onClick: Function0<Unit>,
  public val changed: Int,
  public val defaults: Int,
  public val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // changed or 1 sets the lowest bit, which forces the button to recompose, before
    // updateChangedFlags adjusts the mask.
    UiUtils.PurchaseButton(text, onClick, composer, ComposeRuntime.updateChangedFlags(changed or 1), defaults)
    return Unit
  }
}
