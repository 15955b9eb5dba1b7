package com.sytadex.tallera.ui.settings.voices

import analytics.Navigator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bingo.CustomVoice
import app.bingo.SilenceState
import app.bingo.VoiceData
import app.voice.VoiceRepository
import data.VoiceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The caller voice list: Auto and the fixed voices (negative ids), the custom voice packs and the
 * engine's speakers. The choice is saved as "Voice" with "isCustomVoice", which the game reads at
 * its next call.
 */
class SettingsVoicesViewModel(
    val repository: VoiceRepository,
    val voiceRepository: VoiceStore,
    @JvmField val component: Navigator,
) : ViewModel() {
    val customVoices: StateFlow<List<CustomVoice>> =
        repository.voices.map { it.orEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val speakers: StateFlow<List<VoiceData>> get() = voiceRepository.availableVoices

    /** The saved voice's name and whether it is a custom pack. */
    val selection = MutableStateFlow(repository.selectedVoice to repository.isCustomVoice)

    /** The list's selected index and flag (true: a pack's index) for the saved voice. */
    fun selectedIndex(packs: List<CustomVoice>, speakers: List<VoiceData>): Pair<Int, Boolean> {
        val (name, isCustom) = selection.value
        // This gives -1 with true when the saved pack is no longer in the list.
        if (isCustom) return packs.indexOfFirst { it.name == name } to true
        // A fixed voice answers with its own negative id, not a position in a list.
        SilenceState.entries.firstOrNull { it.name == name }?.let { return it.id to false }
        return speakers.indexOfFirst { it.name == name } to false
    }

    /** The list's choice: a negative index is a fixed voice, else a pack's or a speaker's index. */
    fun onChoiceSelected(index: Int, isCustom: Boolean, packs: List<CustomVoice>, speakers: List<VoiceData>) {
        val name = when {
            // The index must be the id of a fixed voice. If no entry has it, first throws.
            index < 0 -> SilenceState.entries.first { it.id == index }.name
            isCustom -> packs[index].name
            else -> speakers[index].name
        }
        // The voice is saved before selection changes, so selection always mirrors what was
        // stored.
        repository.setVoice(name, isCustom)
        selection.value = name to isCustom
    }
}
