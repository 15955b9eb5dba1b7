package app.ui

import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Fills the form from the stored voice whose name matches selectedVoice; takes only the first
 * emission, and leaves state and isLoaded untouched when no match exists.
 */
suspend fun loadVoiceName(viewModel: CustomVoiceViewModel) {
    val selectedVoice = viewModel.selectedVoice
    val voice = viewModel.repository.voices.map { voices -> voices?.find { it.name == selectedVoice } }.first()
    if (voice != null) viewModel.voiceState.update { it.copy(name = voice.name, secondaryVoice = voice.secondaryVoice, isLoaded = true) }
}

/** The view model's launch of loadVoiceName (completion is unused: launch makes its own). */
class LoadVoiceNameCoroutine(private val viewModel: CustomVoiceViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVoiceName(viewModel)
}

/**
 * The view model's launch for a new pack. observeEvents (ObserveEventsCoroutine.kt, out of the
 * build) follows speech-recognition events that nothing in the app emits, so there is nothing to
 * observe: a new pack starts blank.
 */
class ObserveEventsCoroutine(private val viewModel: CustomVoiceViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
