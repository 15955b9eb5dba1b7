package ui.voice

import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import app.bingo.SilenceState

class SelectVoiceFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Int) -> Any? {

    override fun invoke(idx: Int) {
        val viewModel = this.receiver as SecondaryVoiceViewModel
        val selectedVoiceId = viewModel.selectedVoiceId
        // A negative idx picks a SilenceState by id and stores its name; no match stores null.
        if (idx < 0) {
            selectedVoiceId.value = (SilenceState.entries
                .firstOrNull { it.id == idx }?.name)
        } else {
            // A non-negative idx must lie within voices.value or this throws.
            selectedVoiceId.value = viewModel.voices.value[idx].name
        }
    }
}
