/*
 * Stateless AdPrompt shared through INSTANCE. ShowInterstitialCoroutine shows an interstitial only
 * when it is given this type, and all instances compare equal.
 */
package app.bingo.bridge;

public final class LoadAdAction implements AdPrompt {

    public static final LoadAdAction INSTANCE = new LoadAdAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadAdAction)) return false;

        return true;
    }

    @Override
    public final String toString() {
        return "LoadAd";
    }

    @Override
    public final int hashCode() {
        return -2010895056;
    }
}
