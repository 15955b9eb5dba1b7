/*
 * Holds the settings screen's state and the actions that write it back. Compose states cover the
 * game mode, the timer slider, the display mode, pro status and a pending value, and two flows
 * carry an error and a message, both starting null. Flags taken from saved state tell whether a
 * game was running or waiting. toggleBoardMode relies on them when it switches between 75 and 90
 * balls, while setProUser and saveTimer each update the visible state and the repository's
 * preferences together.
 */
package com.sytadex.tallera.ui.settings;

import event.EventQueue;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.lambda.Checks;

import analytics.Navigator;

import data.NumberStore;
import data.PurchaseRepository;
import app.voice.VoiceRepository;
import data.VoiceStore;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import modes.GameMode;

import app.bingo.DisplayMode;


public final class SettingsViewModel extends ViewModel {
    public final Context context;
    public final VoiceRepository repository;
    public final VoiceStore voiceRepository;
    public final Navigator analytics;
    public final PurchaseRepository purchaseRepository;
    public final NumberStore preferences;
    public final MutableState modeState;
    public final MutableFloatState sliderState;
    public final MutableState ballBoardState;
    public final MutableState pendingState;
    public final EventQueue coroutineHelper;
    public final MutableState proUserState;
    public final MutableStateFlow errorState;
    public final MutableStateFlow messageState;
    public boolean gameInProgress;
    public final boolean isWaiting;
    public boolean wasReset;

    public SettingsViewModel(Context context, SavedStateHandle savedStateHandle, VoiceRepository repository, VoiceStore voiceRepository, Navigator analytics, PurchaseRepository purchaseRepository, NumberStore preferences) {
        Checks.checkParameter("savedStateHandle", savedStateHandle);
        Checks.checkParameter("voiceRepository", voiceRepository);
        Checks.checkParameter("analytics", analytics);
        Checks.checkParameter("purchaseRepository", purchaseRepository);
        this.context = context;
        this.repository = repository;
        this.voiceRepository = voiceRepository;
        this.analytics = analytics;
        this.purchaseRepository = purchaseRepository;
        this.preferences = preferences;
        // The mode starts as MODE75 whatever the repository holds. toggleBoardMode then flips it
        // from this value.
        this.modeState = SnapshotStateKt.mutableStateOf(GameMode.MODE75, SnapshotStateKt.neverEqualPolicy());
        // The slider starts at 0.0 and is not loaded from the stored "Timer" value.
        this.sliderState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.ballBoardState = SnapshotStateKt.mutableStateOf(DisplayMode.BALL_BOARD, SnapshotStateKt.neverEqualPolicy());
        this.pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        this.coroutineHelper = new EventQueue();
        // Pro status is read once from "proUser". setProUser writes both the preference and this
        // state, so the two stay in step.
        this.proUserState = SnapshotStateKt.mutableStateOf(repository.prefs.getBoolean("proUser", false), SnapshotStateKt.neverEqualPolicy());
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.messageState = StateFlowKt.MutableStateFlow(null);
        // A key missing from saved state counts as false. isWaiting is fixed for the view model's
        // lifetime, while gameInProgress is cleared by toggleBoardMode.
        Boolean bool = (Boolean) savedStateHandle.get("gameInProgress");
        this.gameInProgress = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = (Boolean) savedStateHandle.get("gameIsWaiting");
        this.isWaiting = bool2 != null ? bool2.booleanValue() : false;
    }

    /**
     * Switches the game between the two modes. Unless a game is waiting, every key in
     * NumberStore's preferences is cleared first, which also removes the called-number list that
     * ScannerViewModel reads. The new mode then goes to modeState and to repository.setBingoMode,
     * and wasReset records that the switch happened.
     */
    public final void toggleBoardMode() {
        NumberStore preferences;
        if (!this.isWaiting) {
            preferences = this.preferences;
            android.content.SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.clear();
            editor.apply();
        }
        // The flag is cleared even when the stored numbers were kept because a game is waiting.
        this.gameInProgress = false;
        MutableState state = this.modeState;
        GameMode mode = (GameMode) state.getValue();
        // For example, MODE75 becomes MODE90, and MODE90 (or any other mode) becomes MODE75.
        GameMode newMode = mode == GameMode.MODE75 ? GameMode.MODE90 : GameMode.MODE75;
        state.setValue(newMode);
        this.repository.setBingoMode(newMode);
        this.wasReset = true;
    }

    /** A pro purchase's outcome from the settings: stored, and shown at once. */
    public final void setProUser(boolean isPro) {
        this.repository.prefs.edit().putBoolean("proUser", isPro).apply();
        this.proUserState.setValue(isPro);
    }

    /**
     * The timer slider's value once it is let go: seconds between calls, 15.1 meaning manual
     * calling. The game reads it again when it comes back from settings.
     */
    public final void saveTimer(float seconds) {
        this.sliderState.setFloatValue(seconds);
        // apply writes the preference asynchronously, while the slider state has already changed
        // for the screen.
        this.repository.prefs.edit().putFloat("Timer", seconds).apply();
    }
}
