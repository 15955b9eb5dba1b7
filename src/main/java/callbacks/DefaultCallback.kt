package callbacks

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** ScreenLoader's callback on the settings screen: a loaded or failed ad needs nothing more there. */
class DefaultCallback : RewardedAdLoadCallback()
