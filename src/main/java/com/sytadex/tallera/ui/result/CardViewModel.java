/*
 * Holds the card result screen's state as two flows: a visibility flag that starts false and a
 * Pattern result that starts null. Each one also has a read-only StateFlow view for collectors.
 */
package com.sytadex.tallera.ui.result;

import app.voice.VoiceRepository;

import androidx.lifecycle.ViewModel;

import app.game.Pattern;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CardViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final MutableStateFlow<Boolean> isVisibleState;
    public final StateFlow<Boolean> isVisibleFlow;
    public final MutableStateFlow<Pattern> resultState;
    public final StateFlow<Pattern> resultFlow;

    public CardViewModel(VoiceRepository repository) {
        this.repository = repository;
        // The mutable flows are public as well, so callers write to them directly while observers
        // collect the read-only views.
        this.isVisibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isVisibleFlow = FlowKt.asStateFlow(this.isVisibleState);
        this.resultState = StateFlowKt.MutableStateFlow(null);
        this.resultFlow = FlowKt.asStateFlow(this.resultState);
    }
}
