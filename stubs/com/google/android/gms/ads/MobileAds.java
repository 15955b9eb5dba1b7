// Stand-in for Google Mobile Ads (no ad is ever served): initialising does nothing, every load
// fails with the no-fill error, so the app's failure callbacks run.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
