package analytics;

import app.bingo.DisplayMode;

import kotlin.Pair;

import modes.GameMode;

/**
 * The analytics the screens are handed; AppComponent is the one implementation.
 */
public interface Navigator {
    /**
     * params are key and value pairs sent with the event; calling with none is allowed.
     */
    void trackEvent(AdEvent event, Pair... params);

    void addUserProperty(UserProperty property);

    void setUserProperty(UserProperty property, String value);

    void logNumbersResult(boolean isRecorded, GameMode mode, int numbers, String alternativeVoice);

    void logInterstitialResult(boolean success);

    void logVisualizationChange(DisplayMode boardType, String where);
}
