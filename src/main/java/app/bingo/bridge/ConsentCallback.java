/*
 * Reacts to a finished consent update for the main activity. It starts the mobile ads SDK only
 * when consent allows ad requests, then publishes to the main view model whether privacy options
 * must be offered.
 */
package app.bingo.bridge;

import com.google.android.gms.ads.MobileAds;
import com.sytadex.tallera.ui.game.MainActivity;
import com.sytadex.tallera.ui.game.MainViewModel;

import privacy.ConsentInformation;

import consent.ConsentStatus;
import consent.ConsentUpdateListener;

import app.lambda.Checks;

/**
 * Callback for handling the result of a consent information update
 */
public final class ConsentCallback implements ConsentUpdateListener {
    public final ConsentInformation consentInformation;
    public final MainActivity activity;
    public ConsentCallback(ConsentInformation consentInformation, MainActivity activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }


    @Override
    public final void onConsentUpdated() {
        MainActivity activity = this.activity;
        Checks.checkNotNullParameter("this$0", activity);
        ConsentInformation consentInformation = this.consentInformation;
        // Without consent the SDK is not started here, but the privacy flag below is still
        // published.
        if (consentInformation.canRequestAds()) {
            MobileAds.initialize(activity);
        }
        MainViewModel model = activity.getViewModel();
        // True only for ConsentStatus.REQUIRED; any other status yields false.
        boolean required = consentInformation.getPrivacyOptionsRequirementStatus() == ConsentStatus.REQUIRED;
        model.privacyOptionsRequired.postValue(required);
    }
}
