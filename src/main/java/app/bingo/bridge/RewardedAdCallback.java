/*
 * Handles rewarded-ad events for the main activity. An earned reward clears the stored wait and
 * restarts the game at once, and a reward request shows a long snackbar message in the given
 * scope.
 */
package app.bingo.bridge;

import android.content.SharedPreferences;
import android.os.CountDownTimer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.sytadex.tallera.ui.game.MainActivity;
import com.sytadex.tallera.ui.game.MainViewModel;

import androidx.compose.material.SnackbarHostState;

import kotlinx.coroutines.CoroutineScope;

import ads.RewardedListener;

import analytics.AdEvent;
import analytics.AppComponent;

public final class RewardedAdCallback implements RewardedListener {
    public final CoroutineScope scope;
    public final MainActivity activity;
    /**
     * Snackbar host passed to showLongMessage on each reward request.
     */
    public final SnackbarHostState store;

    public RewardedAdCallback(MainActivity activity, CoroutineScope coroutineScope, SnackbarHostState autoDispose) {
        this.activity = activity;
        this.scope = coroutineScope;
        this.store = autoDispose;
    }

    @Override
    public final void onRewardEarned() {
        MainActivity activity = this.activity;
        MainViewModel model = activity.getViewModel();
        // the reward ends the waiting time
        SharedPreferences.Editor editor = model.settings.prefs.edit();
        // A zero WaitTimestamp is written with apply, so the write to disk happens in the
        // background.
        editor.putLong("WaitTimestamp", 0L);
        editor.apply();
        // The running timer is cancelled before the manual finish so that its onFinish cannot
        // restart the game a second time.
        CountDownTimer timer = model.timer;
        if (timer != null) {
            timer.cancel();
        }
        // These three steps repeat GameCountDownTimer.onFinish, ending the wait as if time had run
        // out.
        model.remainingSeconds.setValue(0);
        model.sendStopEvent();
        model.restart(true, true);
        activity.getAnalytics();
        AppComponent.logEvent(AdEvent.VIDEO_REWARDED_EARNED);
    }
    @Override
    public final void onRewardRequested() {
        MainActivity activity = this.activity;
        SnackbarHostState autoDispose = this.store;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowLongMessageCoroutineKt.showLongMessage(autoDispose, activity, continuation));
    }
}
