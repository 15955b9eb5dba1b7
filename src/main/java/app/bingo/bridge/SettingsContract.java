/*
 * Launches the settings screen with two flags taken from a Pair of Booleans, and turns its result
 * into the resetGame flag or null.
 */
package app.bingo.bridge;

import android.content.Intent;

import app.lambda.Checks;

import com.sytadex.tallera.ui.settings.SettingsActivity;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;

import kotlin.Pair;

/**
 * Activity result contract for launching the settings screen and returning the result
 */
public final class SettingsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Pair settingsInput = (Pair) obj;
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("input", settingsInput);
        Intent intent = new Intent(context, SettingsActivity.class);
        // The Pair's first value is gameInProgress and its second is gameIsWaiting; a null
        // component fails on unboxing.
        intent.putExtra("gameInProgress", ((Boolean) settingsInput.getFirst()).booleanValue());
        intent.putExtra("gameIsWaiting", ((Boolean) settingsInput.getSecond()).booleanValue());
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. A cancelled screen or a missing intent yields null, and a
        // missing extra yields false.
        if (resultCode != -1 || intent == null) {
            return null;
        }
        return Boolean.valueOf(intent.getBooleanExtra("resetGame", false));
    }
}
