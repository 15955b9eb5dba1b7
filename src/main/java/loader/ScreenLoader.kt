package loader

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The settings screen's ad loader: while the user is not pro, each resume asks for an ad of the
 * given unit; callback hears the load's outcome (with the ads stand-in, always a failed load).
 */
class ScreenLoader(val context: Context) {
    var callback: RewardedAdLoadCallback? = null

    fun start(activity: ComponentActivity, adUnitId: String) {
        // Nothing is requested until callback is set. Each start sends a new request.
        callback?.let { RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), it) }
    }
}
