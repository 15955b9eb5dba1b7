/*
 * Routes interstitial outcomes for the main activity: a dismissed or failed ad leads to the
 * scanner, and shown and failed outcomes are logged to analytics.
 */
package app.bingo.bridge;

import com.sytadex.tallera.ui.game.MainActivity;

import ads.InterstitialListener;

import analytics.AppComponent;

public final class MainActivityAdCallback implements InterstitialListener {
    public final MainActivity activity;
    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onAdDismissed() {
        MainActivity.openScanner(this.activity);
    }
    @Override
    public final void onAdFailedToShow() {
        // A failed show is logged as false and still opens the scanner, so the user reaches it
        // without an ad.
        MainActivity activity = this.activity;
        ((AppComponent) activity.getAnalytics()).logInterstitialResult(false);
        MainActivity.openScanner(activity);
    }
    // method to be called if the interstitial ad is successfully shown to the user
    @Override
    public final void onAdShown() {
        ((AppComponent) this.activity.getAnalytics()).logInterstitialResult(true);
    }
}
