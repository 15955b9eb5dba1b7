/*
 * Reacts to a MediaPlayer finishing playback for one of two view models, picked by kind: either
 * the game's sound player is told that playback ended, or the record-voice state moves to
 * READY_TO_PLAY.
 */
package app.bingo.bridge;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModel;

import app.lambda.Checks;
import app.ui.recordvoice.RecordVoiceState;
import app.ui.recordvoice.RecordVoiceUiState;

import com.sytadex.tallera.ui.game.MainViewModel;
import com.sytadex.tallera.ui.settings.recordVoice.RecordVoiceViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * 0 means the view model is a MainViewModel; any other value requires a RecordVoiceViewModel,
     * or the cast fails.
     */
    public final int kind;
    public final ViewModel viewModel;

    public PlaybackCompletionListener(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RecordVoiceUiState recordVoiceUiState;
        Object value;
        int kind = this.kind;
        final ViewModel viewModel = this.viewModel;
        // kind 0: the game's sound player, otherwise: the recorded voice preview
        switch (kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) viewModel;
                Checks.checkNotNullParameter("this$0", mainViewModel);
                mainViewModel.soundPlayer.onPlaybackComplete();
                return;
            default:
                final RecordVoiceViewModel recordVoiceViewModel = (RecordVoiceViewModel) viewModel;
                MutableStateFlow mutableStateFlow = recordVoiceViewModel.recordState;
                // Compare-and-set loop: it reads the current state, builds a copy carrying
                // READY_TO_PLAY, and retries if another update changed the flow between the read
                // and the write, so no concurrent change is lost.
                do {
                    value = mutableStateFlow.getValue();
                    recordVoiceUiState = (RecordVoiceUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, RecordVoiceUiState.copy$default(recordVoiceUiState, null, RecordVoiceState.READY_TO_PLAY, 0, 13)));
                return;
        }
    }
}
