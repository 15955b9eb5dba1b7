package voices

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The secondary voice screen's effect: once a voice is chosen (selectedVoice holds its name), hands
 * it to onVoiceSelected.
 */
class VoiceSelectionEffect(
    private val selectedVoice: State<String?>,
    private val onVoiceSelected: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The state is read once per run. A null name calls nothing, and returning Unit finishes
        // without suspending.
        selectedVoice.value?.let(onVoiceSelected)
        return Unit
    }
}
