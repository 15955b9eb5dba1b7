package ui.voice

import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel
import kotlinx.coroutines.CoroutineScope as z_2

/**
 * Launch this rather than await it, since the collection keeps suspending.
 */
class LoadVoicesContinuation (val viewModel: SecondaryVoiceViewModel) : suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        // Collecting never returns normally
        viewModel.voiceRepository.availableVoices.collect { viewModel.voices.value = it }
    }
}
