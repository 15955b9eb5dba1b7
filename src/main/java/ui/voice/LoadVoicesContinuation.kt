/*
 * Copies each voice list emitted by viewModel.voiceRepository.availableVoices into
 * viewModel.voices, for as long as the calling coroutine stays active.
 */
package ui.voice

import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel
import kotlinx.coroutines.CoroutineScope

class LoadVoicesContinuation (val viewModel: SecondaryVoiceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting never returns normally
        viewModel.voiceRepository.availableVoices.collect { viewModel.voices.value = it }
    }
}
