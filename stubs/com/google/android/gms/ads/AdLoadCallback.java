// Stand-in for Google Mobile Ads' load callback (see MobileAds.java).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Every load fails: the callback hears the no-fill error. */
    public static <T> void failLoad(AdLoadCallback<T> callback) {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }
}
