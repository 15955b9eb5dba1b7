// Stand-in for Google Mobile Ads' rewarded ad (see MobileAds.java): load always fails, so no
// instance is ever handed to the app.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // This fails synchronously, while the real SDK answers later.
        AdLoadCallback.failLoad(callback);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
