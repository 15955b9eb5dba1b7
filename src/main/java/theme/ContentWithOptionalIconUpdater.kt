package theme

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.ContentWithOptionalIcon: recomposes it with the captured arguments. */
public class ContentWithOptionalIconUpdater public constructor(
  public val header: Int,
  public val changed: Int,
  public val defaults: Int,
  public val kind: Int,
  public val content: Function3<Any?, Any?, Any?, Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // changed gets bit 0 set so the restarted call runs again.
    UiUtils.ContentWithOptionalIcon(header, content, composer, ComposeRuntime.updateChangedFlags(changed or 1), defaults)
    return Unit
  }
}
