package ui.voice

import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel
import l6.z_2
import t0.r1_2

/**
 * Launch this rather than await it, since the collection keeps suspending.
 */
class LoadVoicesContinuation (val viewModel: SecondaryVoiceViewModel) : suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        // Collecting never returns normally
        viewModel.voiceRepository.availableVoices.b(r1_2(4, viewModel))
    }
}
