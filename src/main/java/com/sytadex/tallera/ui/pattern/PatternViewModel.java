/*
 * Holds the pattern picker's state: a list with one PatternItem per BingoPatternEnum value, in the
 * enum's declaration order, each built by SettingsSupport.createPatternDrawable, and the
 * repository's current pattern type kept as observable Compose state.
 */
package com.sytadex.tallera.ui.pattern;

import model.BingoPatternEnum;
import model.PatternItem;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.voice.VoiceRepository;

import androidx.lifecycle.ViewModel;

import measurement.service.SettingsSupport;

import java.util.ArrayList;

public final class PatternViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final MutableState<Object> selectedPattern;
    public final ArrayList<PatternItem> patternItems;
    public final MutableState<BingoPatternEnum> patternState;

    public PatternViewModel(VoiceRepository repository) {
        this.repository = repository;
        // The screen state: PatternSaved once the choice is saved, null before.
        this.selectedPattern = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        BingoPatternEnum[] pattern = BingoPatternEnum.values();
        ArrayList items = new ArrayList(pattern.length);
        for (BingoPatternEnum p : pattern) {
            items.add(SettingsSupport.createPatternDrawable(p));
        }
        this.patternItems = items;
        // The pattern type is read from the repository only once, here, so a later change in the
        // repository shows up only if patternState is set. neverEqualPolicy makes every set notify
        // readers, even when the value is equal.
        this.patternState = SnapshotStateKt.mutableStateOf(this.repository.getPattern().getType(), SnapshotStateKt.neverEqualPolicy());
    }
}
