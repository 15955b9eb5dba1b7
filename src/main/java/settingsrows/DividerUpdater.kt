package settingsrows

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.Divider: recomposes it with the captured arguments. */
public class DividerUpdater public constructor(
  public val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // changed is the only argument. Its lowest bit is set before ComposeRuntime updates it.
    UiUtils.Divider(composer, ComposeRuntime.updateChangedFlags(changed or 1))
    return Unit
  }
}
