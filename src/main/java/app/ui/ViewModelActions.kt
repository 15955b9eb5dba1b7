/*
 * Runs one view-model action, picked by actionId, each time it is invoked with no arguments. Ids 0
 * and 2 and any unknown id clear the voices; 1 deletes the selected pack and reports it; 3 opens
 * the secondary-voice dialog; 4 validates and saves the pack; 5 drops a pending dialog; 6 goes
 * back. The delete and save branches run in the view model's scope and end by setting the dialog
 * to DONE, while failed save checks change only state flags.
 */
package app.ui

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import analytics.AdEvent
import analytics.AppComponent
import analytics.EventParam
import app.bingo.CustomVoice
import app.voice.dataStore
import app.voice.persistNamedVoice
import app.voice.persistVoice
import com.sytadex.tallera.ui.settings.customVoice.CustomVoiceViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.UserPropertyUpdate

class ViewModelActions(
    val actionId: Int,
    private val viewModel: CustomVoiceViewModel,
) : () -> Unit {
    override fun invoke() {
        runAction()
    }
    fun runAction() {
        when (actionId) {
            0 -> viewModel.clearVoices()
            1 -> viewModel.viewModelScope.launch {
                val analytics = viewModel.analytics as AppComponent
                val repository = viewModel.repository
                val mode = repository.bingoMode
                // Counts selected entries across all rows; for example, rows with 2 and 1 selected
                // report 3.
                val recordedCount = viewModel.voiceState.value.voices.sumOf { row -> row.count { it.selected } }
                analytics.trackEvent(
                    AdEvent.DELETED_VOICE,
                    EventParam.MODE to AppComponent.modeName(mode),
                    EventParam.RECORDED_NUMBERS to recordedCount.toString(),
                )
                // Decrements the recorded-voices user property
                val propertyUpdate = UserPropertyUpdate()
                // Adds -1 to the Recorded Voices property through an $add operation.
                propertyUpdate.addOperation(-1, "\$add", "Recorded Voices")
                analytics.tracker?.identify(propertyUpdate)
                repository.deleteVoiceFiles(viewModel.selectedVoice)
                viewModel.voiceState.update { it.copy(dialog = DialogState.DONE, pendingDialog = null) }
            }
            2 -> viewModel.clearVoices()
            3 -> viewModel.voiceState.update { it.copy(dialog = DialogState.SecondaryVoice(it.secondaryVoice)) }
            4 -> viewModel.viewModelScope.launch {
                val state = viewModel.voiceState
                val repository = viewModel.repository
                // Shared tail of both save paths; it reads the name and counts from state at call
                // time, so the temp voices move under the name that was just validated.
                fun finishSave(isNew: Boolean) {
                    repository.moveTempVoices(state.value.name)
                    with(viewModel.analytics) {
                        logNumbersResult(isNew, repository.bingoMode, state.value.voices.sumOf { row -> row.count { it.selected } }, state.value.secondaryVoice)
                    }
                    state.update { it.copy(dialog = DialogState.DONE) }
                }
                val name = state.value.name
                // A slash blocks saving, and isNameError is true only in that case, so a blank
                // name shows the error without it.
                if (name.isBlank() || name.contains("/")) {
                    state.update { it.copy(showNameError = true, isNameError = name.contains("/")) }
                } else {
                    val selected = viewModel.selectedVoice
                    if (selected.isEmpty()) {
                        if (repository.hasVoice(name)) state.update { it.copy(pendingDialog = DialogState.NAME_EXISTS) }
                        else {
                            val newVoice = CustomVoice(state.value.name, state.value.secondaryVoice)
                            repository.context.dataStore.edit {
                                it.persistVoice(newVoice)
                            }
                            finishSave(isNew = true)
                        }
                    } else if (selected != name && repository.hasVoice(name)) {
                        state.update { it.copy(pendingDialog = DialogState.NAME_EXISTS) }
                    } else {
                        val updatedVoice = CustomVoice(state.value.name, state.value.secondaryVoice)
                        repository.context.dataStore.edit {
                            // Passes the previous name, selected, together with the edited voice,
                            // which carries the new name.
                            it.persistNamedVoice(selected, updatedVoice)
                        }
                        // A renamed pack that is the caller voice stays chosen under its new name.
                        if (repository.isCustomVoice && repository.selectedVoice == selected) repository.setVoice(name, true)
                        finishSave(isNew = false)
                    }
                }
            }
            // Clears only the pending dialog; the current dialog stays open.
            5 -> viewModel.voiceState.update { it.copy(pendingDialog = DialogState.NONE) }
            6 -> viewModel.backPressed()
            else -> viewModel.clearVoices()
        }
    }
}
