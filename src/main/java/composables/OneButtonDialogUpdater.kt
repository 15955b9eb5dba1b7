/*
 * Stores a one-button dialog's texts, click handlers and flags, and when invoked with a composer
 * shows that dialog again with them.
 */
package composables

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.OneButtonDialog: recomposes it with the captured arguments. */
public class OneButtonDialogUpdater public constructor(
  public val title: String,
  public val message: String,
  public val primaryButton: String,
  public val primaryButtonClick: Function0<Unit>,
  public val onDismiss: Function0<Unit>,
  public val changed: Int,
  public val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    // The lowest flag bit is set first: changed 4 passes on as 5; the second argument is not read.
    UiUtils.OneButtonDialog(title, message, primaryButton, primaryButtonClick, onDismiss, composer, ComposeRuntime.updateChangedFlags(changed or 1))
    return Unit
  }
}
