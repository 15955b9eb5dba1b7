package com.sytadex.tallera.ui.pattern;

import game.Pattern;

import runtime.NeverEqualPolicy;
import runtime.State;

import app.voice.VoiceRepository;

import androidx.lifecycle.ViewModel;

import items.PatternItems;

import java.util.ArrayList;

import snapshot.ComposeUtils;

public final class PatternViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final State selectedPattern;
    public final ArrayList patternItems;
    public final State patternState;

    public PatternViewModel(VoiceRepository repository) {
        this.repository = repository;
        // No pattern is selected until the user picks one.
        this.selectedPattern = ComposeUtils.mutableStateOf(null, NeverEqualPolicy.INSTANCE);
        Pattern[] pattern = Pattern.values();
        ArrayList items = new ArrayList(pattern.length);
        for (Pattern p : pattern) {
            items.add(PatternItems.toItem(p));
        }
        this.patternItems = items;
        // The pattern state starts from the value the repository holds when the view model is
        // built, so later repository changes do not flow in here.
        this.patternState = ComposeUtils.mutableStateOf(this.repository.getPattern().value, NeverEqualPolicy.INSTANCE);
    }
}
