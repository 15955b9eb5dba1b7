/*
 * Holds the arguments of one of two voice screens and, when invoked with a composer, calls that
 * screen again with them. The screen is chosen by whether a list was captured. The five-argument
 * constructor stores a list, so VoiceList runs. The six-argument one stores none, so
 * SecondaryVoiceScreen runs.
 */
package callbacks

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime
import app.util.UiUtils
import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel
import kotlin.jvm.internal.Lambda

/** Restart lambda of UiUtils.VoiceList and of UiUtils.SecondaryVoiceScreen (kind 9): recomposes it with the captured arguments. */
public class VoiceListUpdater private constructor(
  private val list: List<*>?,
  private val selectedIndex: Int,
  private val onSelect: Function1<*, *>,
  private val onBack: Function0<*>,
  private val changed: Int,
  private val defaults: Int,
  private val viewModel: SecondaryVoiceViewModel?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  public constructor(list: List<*>, selectedIndex: Int, onSelect: Function1<*, *>, onBack: Function0<*>, changed: Int) :
    this(list, selectedIndex, onSelect, onBack, changed, -1, null)

  /**
   * Leaves list null so invoke takes the SecondaryVoiceScreen branch; kind is not stored.
   */
  public constructor(changed: Int, defaults: Int, kind: Int, onVoiceSelected: Function1<*, *>, onBack: Function0<*>, viewModel: SecondaryVoiceViewModel?) :
    this(null, 0, onVoiceSelected, onBack, changed, defaults, viewModel)

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    val composer = obj as Composer
    if (list != null) {
      // The lowest flag bit is set first: changed 6 passes on as 7.
      UiUtils.VoiceList(list, selectedIndex, onSelect, onBack, composer, ComposeRuntime.updateChangedFlags(changed or 1))
    } else {
      UiUtils.SecondaryVoiceScreen(onSelect, onBack, viewModel, composer, ComposeRuntime.updateChangedFlags(changed or 1), defaults)
    }
    return Unit
  }
}
