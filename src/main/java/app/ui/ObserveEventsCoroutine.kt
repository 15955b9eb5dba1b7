/*
 * Turns each repository event into an update of the view model's voice state, or into a write of
 * the keep-screen-on preference. Status events set the status and its message, and some terminal
 * ones start a child coroutine that later returns the screen to IDLE. Because those children
 * belong to the coroutineScope, the function does not return until collection ends and every
 * pending reset has finished. Voice and speech updates reread the repository's voices and derive
 * counts from them.
 */
package app.ui

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

// Collects the state flow for as long as the calling scope is alive
suspend fun observeEvents(viewModel: CustomVoiceViewModel) = coroutineScope {
    val voiceState = viewModel.voiceState
    viewModel.voiceRepository.events.collect { event ->
        when (event) {
            is RecognitionEvent.Status -> {
                val statusMr = event.status.statusResId
                voiceState.update { it.copy(status = event.status, statusMessageRes = statusMr) }
                // Terminal statuses other than IDLE and PREVIEWING are shown for 2000 ms, then
                // reset to IDLE; the events go on being collected meanwhile.
                if (event.status.terminal && event.status != RecordingStatus.IDLE && event.status != RecordingStatus.PREVIEWING) launch {
                    delay(2000)
                    voiceState.update {
                        // Resets only if the status is still the one that started this timer; a
                        // different status set during the wait is left as it is.
                        if (it.status == event.status) it.copy(
                            status = RecordingStatus.IDLE,
                            statusMessageRes = StatusMr.idle,
                        ) else it
                    }
                }
            }

            RecognitionEvent.VoiceLevelUpdate -> {
                voiceState.update { it.copy(levels = viewModel.repository.getLiveLevels(), voices = viewModel.repository.voices) }
            }

            RecognitionEvent.VoiceUpdate -> viewModel.repository.voices
                .let { voices -> voiceState.update { it.copy(voices = voices, todo = voices.count { voice -> voice.latestFileName.isBlank() }) } }

            is RecognitionEvent.Clipped -> voiceState.update {
                it.copy(
                    clippedIndexes = it.clippedIndexes + (event.wave to event.amount),
                )
            }

            RecognitionEvent.ExampleSet -> viewModel.dataStore.edit { it[intPreferencesKey(Constants.KEEP_SCREEN_ON)] = 1 }
            RecognitionEvent.ExampleReset -> viewModel.dataStore.edit { it[intPreferencesKey(Constants.KEEP_SCREEN_ON)] = 0 }
            RecognitionEvent.SpeechUpdate -> viewModel.repository.voices
                .let { voices ->
                    viewModel.voiceState.update { it.copy(voices = voices, undoButton = voices.count { voice -> voice.selected }) }
                }
        }
    }
}
