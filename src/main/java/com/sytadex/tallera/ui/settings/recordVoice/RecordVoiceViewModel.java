/*
 * Drives the recording of one ball's voice clip. recordState holds the ball number paired with a
 * string, a RecordVoiceState and an int. Construction takes the ball from saved state and derives
 * its status from whether the repository has a clip for it. startRecording, stopRecording and
 * playRecording move the status through RECORDING, then READY_TO_PLAY or NOT_RECORDED, and
 * PLAYING. Only one MediaPlayer is kept at a time; it is released before a new one is made and
 * when the view model is cleared.
 */
package com.sytadex.tallera.ui.settings.recordVoice;

import android.media.MediaPlayer;

import java.io.IOException;

import kotlin.Pair;

import app.lambda.Checks;

import app.voice.VoiceRepository;

import app.bingo.Bingo75Board;
import app.bingo.Bingo90Board;
import app.bingo.Board;
import app.bingo.bridge.PlaybackCompletionListener;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import audio.RecordingRepository;
import audio.VoiceStorage;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.recordvoice.RecordVoiceState;
import app.ui.recordvoice.RecordVoiceUiState;

import modes.GameMode;

public final class RecordVoiceViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final RecordingRepository recordingRepository;
    public final VoiceStorage voiceStorage;
    public final MutableStateFlow recordState;
    public final StateFlow recordStateFlow;
    /**
     * The board is built once from the game mode at construction.
     */
    public final Board board;
    /**
     * This is the current player, or null when none is held.
     */
    private MediaPlayer player;

    public RecordVoiceViewModel(SavedStateHandle savedStateHandle, VoiceRepository repository, RecordingRepository recordingRepository, VoiceStorage voiceStorage) {
        Checks.checkParameter("savedStateHandle", savedStateHandle);
        this.repository = repository;
        this.recordingRepository = recordingRepository;
        this.voiceStorage = voiceStorage;
        // The screen starts on ball 1 as NOT_RECORDED.
        this.recordState = StateFlowKt.MutableStateFlow(new RecordVoiceUiState(new Pair(1, ""), RecordVoiceState.NOT_RECORDED, 0));
        this.recordStateFlow = FlowKt.asStateFlow(this.recordState);
        if (repository.getBingoMode() == GameMode.MODE75) {
            this.board = new Bingo75Board();
        } else {
            this.board = new Bingo90Board();
        }
        // Without a "recordNumber" key the state stays at ball 1 and NOT_RECORDED, and the
        // repository is not checked.
        Integer num = (Integer) savedStateHandle.get("recordNumber");
        if (num != null) {
            int ball = num.intValue();
            while (true) {
                Object oldValue = this.recordState.getValue();
                // The compare-and-set loop retries until it replaces the exact state it copied, so
                // a concurrent write is not overwritten.
                if (this.recordState.compareAndSet(oldValue, RecordVoiceUiState.copy$default((RecordVoiceUiState) oldValue, new Pair(ball, ""), null, 0, 14))) {
                    break;
                }
            }
            // This must follow the number change so that the status refers to the new ball. For
            // example, if ball 7 has a file, the state becomes ball 7 with READY_TO_PLAY.
            updateRecordStatus(ball);
        }
    }

    public final void updateRecordStatus(int ball) {
        while (true) {
            Object oldValue = this.recordState.getValue();
            // The status comes only from hasVoiceFile: READY_TO_PLAY when a clip exists,
            // NOT_RECORDED otherwise. It is retried like the number update.
            if (this.recordState.compareAndSet(oldValue, RecordVoiceUiState.copy$default((RecordVoiceUiState) oldValue, null, (this.repository.hasVoiceFile(ball) ? RecordVoiceState.READY_TO_PLAY : RecordVoiceState.NOT_RECORDED), 0, 13))) {
                return;
            }
        }
    }

    /**
     * Holding the record button: records the ball's clip into the pack's temp copy. Without the
     * microphone permission nothing starts and false is returned.
     */
    public final boolean startRecording() {
        if (!this.voiceStorage.canRecord()) {
            return false;
        }
        RecordVoiceUiState state = (RecordVoiceUiState) this.recordState.getValue();
        // The clip file is chosen from the ball number currently held in the state.
        this.recordingRepository.start(this.voiceStorage.clipFile(state.getNumber().getFirst()));
        this.recordState.setValue(RecordVoiceUiState.copy$default(state, null, RecordVoiceState.RECORDING, 0, 13));
        return true;
    }

    /**
     * Releasing the record button: the clip is kept and the ball shows as recorded.
     */
    public final void stopRecording() {
        // The status is refreshed only when stop returns true. Otherwise the state stays
        // RECORDING.
        if (this.recordingRepository.stop()) {
            updateRecordStatus(((RecordVoiceUiState) this.recordState.getValue()).getNumber().getFirst());
        }
    }

    /**
     * The play button: plays the ball's recorded clip, PLAYING until it ends (then READY_TO_PLAY
     * again, PlaybackCompletionListener kind 1). A clip that can't be read plays nothing.
     */
    public final void playRecording() {
        RecordVoiceUiState state = (RecordVoiceUiState) this.recordState.getValue();
        // Releasing first means at most one player exists, so an earlier clip is stopped and its
        // resources are freed before the new one is set up.
        releasePlayer();
        this.player = new MediaPlayer();
        try {
            this.player.setDataSource(this.voiceStorage.clipFile(state.getNumber().getFirst()).getAbsolutePath());
            this.player.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
            this.player.prepare();
        } catch (IOException e) {
            releasePlayer();
            return;
        }
        this.player.start();
        // PLAYING is set only after start succeeds. The completion listener set above handles the
        // end of playback.
        this.recordState.setValue(RecordVoiceUiState.copy$default(state, null, RecordVoiceState.PLAYING, 0, 13));
    }

    private void releasePlayer() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    @Override
    protected final void onCleared() {
        // Stops any recording still running and frees the player when the view model goes away.
        // The result of stop is not used here.
        this.recordingRepository.stop();
        releasePlayer();
    }
}
