/*
 * Stores each edit as the pack name and hides the name error until the next save check.
 */
package app.ui

import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import kotlinx.coroutines.flow.update

class NameChangeAction(
    private val viewModel: CustomVoiceViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.voiceState.update { it.copy(name = p1, showNameError = false) }
    }
}
