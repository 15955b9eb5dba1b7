/*
 * Handles the end of a shown interstitial the same way whether it was dismissed or failed to show.
 * The manager's ad is dropped, so the next show needs a fresh load, and its listener, if set,
 * hears which case happened.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.InterstitialManager;

/** The shown interstitial's callback: it is used up, so the manager drops it and tells its listener. */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    private final InterstitialManager manager;
    private final String adUnitId;

    public InterstitialShowCallback(InterstitialManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the listener runs, so nothing the listener does to the manager is undone
        // here.
        manager.interstitialAd = null;
        if (manager.listener != null) {
            manager.listener.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.interstitialAd = null;
        if (manager.listener != null) {
            manager.listener.onAdFailedToShow();
        }
    }
}
