package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The game screen's ads: keeps the loaded interstitial (null until one loads) for the scan entry,
 * and loads and shows a rewarded ad on request.
 */
public final class InterstitialManager {
    public InterstitialAd interstitialAd;
    public InterstitialListener listener;

    public InterstitialManager(InterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Loading is asynchronous: interstitialAd keeps its old value until a callback runs, so check
     * for null before showing.
     */
    public void loadInterstitial(Context context, String adUnitId) {
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load also clears an ad kept from an earlier load.
                interstitialAd = null;
            }
        });
    }

    /** Loads a rewarded ad and shows it; the reward goes to listener, and so does a failed load. */
    public void showRewardedAd(Activity activity, String adUnitId, RewardedListener listener) {
        RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // Shown as soon as it loads; onRewardEarned runs only if the reward is earned, and
                // closing early reports nothing.
                ad.show(activity, reward -> listener.onRewardEarned());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onRewardRequested();
            }
        });
    }
}
