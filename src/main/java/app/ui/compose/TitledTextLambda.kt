/*
 * invoke ignores obj2, casts obj to Composer and calls UiUtils.TitledMessageCard again with the
 * captured icon, title, message and onClick. changed is passed with bit 1 forced on through
 * ComposeRuntime.updateChangedFlags, and defaults goes through as given.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.TitledMessageCard: recomposes it with the captured arguments. */
public class TitledTextLambda public constructor(
  public val icon: Int,
  public val title: String,
  public val message: String,
  public val onClick: Function0<Unit>,
  public val changed: Int,
  public val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    UiUtils.TitledMessageCard(icon, title, message, onClick, composer, ComposeRuntime.updateChangedFlags(changed or 1), defaults)
    return Unit
  }
}
