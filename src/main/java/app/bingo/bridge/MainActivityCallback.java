/*
 * Handles three activity results for the main activity, chosen by kind: a yes/no grant, the
 * settings screen's reset flag, and a plain ActivityResult. Each branch ends by updating the main
 * view model, which restarts the game or refreshes state that depends on settings.
 */
package app.bingo.bridge;

import app.lambda.Checks;

import com.sytadex.tallera.ui.game.MainActivity;
import com.sytadex.tallera.ui.game.MainViewModel;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.voice.VoiceRepository;

public final class MainActivityCallback implements ActivityResultCallback {
    /**
     * 0 handles a Boolean grant, 1 the settings result, and any other value an ActivityResult; the
     * cast in each branch fails if the result type differs.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    // Unboxing means a null result throws NullPointerException.
                    boolean granted = (Boolean) obj;
                    Checks.checkNotNullParameter("this$0", mainActivity);
                    if (granted) {
                        mainActivity.getViewModel().toggleProPrompt();
                    } else {
                        // A refusal asks the view model to show the permission dialog instead of
                        // the pro prompt.
                        MainViewModel model = mainActivity.getViewModel();
                        Boolean value = Boolean.TRUE;
                        model.showPermissionDialog.postValue(value);
                    }
                    return;
                }
            case 1:
                {
                    // result of the settings screen: whether the game has to be reset
                    Boolean resetGame = (Boolean) obj;
                    Checks.checkNotNullParameter("this$0", mainActivity);
                    // areEqual tolerates null, which SettingsContract returns when settings is
                    // cancelled, so only an explicit TRUE restarts the game.
                    if (Checks.areEqual(resetGame, Boolean.TRUE)) {
                        // restart(true, false) here differs from the timer-end path, which passes
                        // true, true.
                        mainActivity.getViewModel().restart(true, false);
                    }
                    MainViewModel model = mainActivity.getViewModel();
                    VoiceRepository settings = model.settings;
                    // Timer, board display and max number are always read again after settings
                    // closes, even when nothing was reset; a missing Timer defaults to 3.0.
                    model.timerSeconds = settings.prefs.getFloat("Timer", 3.0F);
                    model.getDisplayMode().setValue(settings.getBoardMode());
                    model.updatePlayState(false);
                    model.maxNumber.setIntValue(settings.getMaxNumber());
                    // a wait chosen in the settings goes on in the game
                    model.resumeWait();
                    return;
                }
            default:
                {
                    ActivityResult activityResult = (ActivityResult) obj;
                    Checks.checkNotNullParameter("this$0", mainActivity);
                    Checks.checkNotNullParameter("result", activityResult);
                    // Any result, successful or not, restarts with (false, true); the result's
                    // content is only null-checked.
                    mainActivity.getViewModel().restart(false, true);
                    return;
                }
        }
    }
}
