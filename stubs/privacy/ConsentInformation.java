// Stand-in for Google's User Messaging Platform consent SDK (the code names it privacy.* and
// consent.*): consent is never required, so an update succeeds at once, ads may be requested and
// no privacy options are needed.
package privacy;

import android.app.Activity;
import android.content.Context;

import consent.ConsentStatus;
import consent.ConsentUpdateListener;

public final class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    /** UserMessagingPlatform.getConsentInformation: one instance for the app. */
    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentUpdateListener onUpdated) {
        // This succeeds synchronously, while the real update is asynchronous and may fail.
        onUpdated.onConsentUpdated();
    }

    public boolean canRequestAds() {
        return true;
    }

    public ConsentStatus getPrivacyOptionsRequirementStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }
}
