package com.sytadex.tallera.ui.settings.recordVoice;

import inputs.SettingsInput;

import app.lambda.Checks;

import app.voice.VoiceRepository;

import app.bingo.Bingo75Board;
import app.bingo.Bingo90Board;
import app.bingo.Board;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import audio.RecordingRepository;
import audio.VoiceStorage;

import flow.FlowFactory;
import flow.MutableStateFlow;
import flow.ReadOnlyFlow;

import app.ui.recordvoice.RecordVoiceState;
import app.ui.recordvoice.RecordVoiceUiState;

import game.BingoMode;

public final class RecordVoiceViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final RecordingRepository recordingRepository;
    public final VoiceStorage voiceStorage;
    public final MutableStateFlow recordState;
    public final ReadOnlyFlow recordStateFlow;
    public final Board board;

    /**
     * Sets up recording for one ball on the board that matches the current bingo mode.
     */
    public RecordVoiceViewModel(SavedStateHandle savedStateHandle, VoiceRepository repository, RecordingRepository recordingRepository, VoiceStorage voiceStorage) {
        Checks.checkParameter("savedStateHandle", savedStateHandle);
        this.repository = repository;
        this.recordingRepository = recordingRepository;
        this.voiceStorage = voiceStorage;
        // Ball 1 is the default until the saved state names another.
        this.recordState = FlowFactory.create(new RecordVoiceUiState(new SettingsInput(1, ""), RecordVoiceState.NOT_RECORDED, 0));
        this.recordStateFlow = new ReadOnlyFlow(this.recordState);
        if (repository.getBingoMode() == BingoMode.MODE75) {
            this.board = new Bingo75Board();
        } else {
            this.board = new Bingo90Board();
        }
        // With no saved ball number, the status stays NOT_RECORDED and is not checked against the
        // repository.
        Integer num = (Integer) savedStateHandle.get("recordNumber");
        if (num != null) {
            int ball = num.intValue();
            while (true) {
                Object oldValue = this.recordState.getValue();
                // The mask keeps the state and progress and replaces only the input with the
                // requested ball.
                if (this.recordState.compareAndSet(oldValue, RecordVoiceUiState.copy$default((RecordVoiceUiState) oldValue, new SettingsInput(ball, ""), null, 0, 14))) {
                    break;
                }
            }
            updateRecordStatus(ball);
        }
    }

    /**
     * Refreshes whether the given ball already has a recording, keeping the input and the other
     * fields as they are.
     */
    public final void updateRecordStatus(int ball) {
        while (true) {
            Object oldValue = this.recordState.getValue();
            if (this.recordState.compareAndSet(oldValue, RecordVoiceUiState.copy$default((RecordVoiceUiState) oldValue, null, (this.repository.hasVoiceFile(ball) ? RecordVoiceState.READY_TO_PLAY : RecordVoiceState.NOT_RECORDED), 0, 13))) {
                return;
            }
        }
    }
}
