/*
 * Counts down a game wait in one-second ticks, copying the seconds left into the main view model
 * and restarting the game when time runs out.
 */
package app.bingo.bridge;

import android.os.CountDownTimer;

import com.sytadex.tallera.ui.game.MainViewModel;

public final class GameCountDownTimer extends CountDownTimer {
    public final MainViewModel model;

    public GameCountDownTimer(MainViewModel mainViewModel, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.model = mainViewModel;
    }

    @Override
    public final void onFinish() {
        final MainViewModel mainViewModel = this.model;
        mainViewModel.sendStopEvent();
        mainViewModel.remainingSeconds.setValue(0);
        mainViewModel.restart(true, true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 2,500 ms left shows as 2.
        this.model.remainingSeconds.setValue((int) millisUntilFinished / 1000);
    }
}
