package com.sytadex.tallera.ui.settings.secondaryVoice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bingo.VoiceData
import data.VoiceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.voice.LoadVoicesContinuation
import ui.voice.SelectVoiceFunction

/**
 * The secondary voice list (the voice of a pack's numbers not recorded): the engine's voices, and
 * the one clicked, by name.
 */
class SecondaryVoiceViewModel(val voiceRepository: VoiceStore) : ViewModel() {
    val voices = MutableStateFlow<List<VoiceData>>(emptyList())
    val selectedVoiceId = MutableStateFlow<String?>(null)
    val selectedVoice: StateFlow<String?> = selectedVoiceId

    /** The clicked voice's place in voices; -1 when none is (or a fixed voice is). */
    val selectedIndex: StateFlow<Int> = combine(voices, selectedVoiceId) { list, id -> list.indexOfFirst { it.name == id } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, -1)

    init {
        // The voices load once per view model. The load is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(block = LoadVoicesContinuation(this))
    }

    fun onVoiceClicked(idx: Int) =
        SelectVoiceFunction(1, this, SecondaryVoiceViewModel::class.java, "onVoiceClicked", "onVoiceClicked(I)V", 0).invoke(idx)
}
