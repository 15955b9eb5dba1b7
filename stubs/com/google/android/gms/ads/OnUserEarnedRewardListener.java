// Stand-in for Google Mobile Ads' reward listener (see MobileAds.java).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object rewardItem);
}
