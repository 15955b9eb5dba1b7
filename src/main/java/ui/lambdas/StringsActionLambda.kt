/*
 * Replays a UiUtils.TwoButtonDialog call with the stored heading, body, two labels and three
 * actions when invoked with a Composer.
 */
package ui.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.util.UiUtils
import runtime.ComposeRuntime

public class StringsActionLambda public constructor(
  public val heading: String,
  public val body: String,
  public val primaryLabel: String,
  public val secondaryLabel: String,
  public val primaryAction: Function0<Unit>,
  public val secondaryAction: Function0<Unit>,
  public val dismissAction: Function0<Unit>,
  public val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // Only the Composer is used; the flags come from changed with bit 0 set, not from the second
    // argument.
    val updated = ComposeRuntime.updateChangedFlags(changed or 1)
    UiUtils.TwoButtonDialog(heading, body, primaryLabel, secondaryLabel, primaryAction, secondaryAction, dismissAction, composer, updated)
    return Unit
  }
}
