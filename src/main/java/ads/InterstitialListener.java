package ads;

/** What the screen hears about the interstitial shown before the scanner. */
public interface InterstitialListener {
    /**
     * The three outcomes of showing the interstitial; the screen decides what follows each.
     */
    void onAdDismissed();

    void onAdFailedToShow();

    void onAdShown();
}
