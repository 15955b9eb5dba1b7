/*
 * Replays a UiUtils.PriceDialog call with the stored text, count and four actions.
 */
package ui.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.util.UiUtils
import runtime.ComposeRuntime

public class StringIntActionLambda public constructor(
  public val text: String,
  public val count: Int,
  public val firstAction: Function0<Unit>,
  public val secondAction: Function0<Unit>,
  public val primaryAction: Function0<Unit>,
  public val secondaryAction: Function0<Unit>,
  public val changed: Int,
  public val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // The second invoke argument is ignored; changed gets bit 0 set, while defaults is passed
    // through unchanged as the last argument.
    val updated = ComposeRuntime.updateChangedFlags(changed or 1)
    UiUtils.PriceDialog(text, count, firstAction, secondAction, primaryAction, secondaryAction, composer, updated, defaults)
    return Unit
  }
}
