/*
 * Replays a UiUtils.ThreeButtonDialog call with the nine stored arguments: heading, body, detail,
 * the two labels and then the four actions, in the order they were stored.
 */
package ui.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.util.UiUtils
import runtime.ComposeRuntime

public class MultiStringActionLambda public constructor(
  public val heading: String,
  public val body: String,
  public val detail: String,
  public val primaryLabel: String,
  public val secondaryLabel: String,
  public val firstAction: Function0<Unit>,
  public val secondAction: Function0<Unit>,
  public val primaryAction: Function0<Unit>,
  public val secondaryAction: Function0<Unit>,
  public val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // The second invoke argument is ignored; the flags come from changed with bit 0 set.
    val updated = ComposeRuntime.updateChangedFlags(changed or 1)
    UiUtils.ThreeButtonDialog(heading, body, detail, primaryLabel, secondaryLabel, firstAction, secondAction, primaryAction, secondaryAction, composer, updated)
    return Unit
  }
}
