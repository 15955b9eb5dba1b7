package com.sytadex.tallera.ui.walkthrough

import androidx.lifecycle.ViewModel
import app.voice.VoiceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import modes.GameMode

/** The walkthrough shows the pictures of the saved game mode. */
class WalkthroughViewModel(val repository: VoiceRepository) : ViewModel() {
    /**
     * The mode is read at each collection, so every collector gets the mode saved at that moment.
     */
    val gameMode: Flow<GameMode> = flow { emit(repository.bingoMode) }
}
