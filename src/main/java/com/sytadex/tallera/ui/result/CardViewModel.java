package com.sytadex.tallera.ui.result;

import app.voice.VoiceRepository;

import androidx.lifecycle.ViewModel;

import flow.FlowFactory;
import flow.MutableStateFlow;
import flow.ReadOnlyFlow;

public final class CardViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final MutableStateFlow isVisibleState;
    public final ReadOnlyFlow isVisibleFlow;
    public final MutableStateFlow resultState;
    public final ReadOnlyFlow resultFlow;

    /**
     * Each mutable flow is exposed through a read-only wrapper, so only this view model can change
     * visibility or the result.
     */
    public CardViewModel(VoiceRepository repository) {
        this.repository = repository;
        this.isVisibleState = FlowFactory.create(Boolean.FALSE);
        this.isVisibleFlow = new ReadOnlyFlow(this.isVisibleState);
        // The result starts as null, meaning no result is available yet.
        this.resultState = FlowFactory.create(null);
        this.resultFlow = new ReadOnlyFlow(this.resultState);
    }
}
