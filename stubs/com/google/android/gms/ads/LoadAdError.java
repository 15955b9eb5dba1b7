// Stand-in for Google Mobile Ads' load error (see MobileAds.java).
package com.google.android.gms.ads;

/**
 * Unlike the real class, this does not extend AdError.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error every load ends in: nothing is served. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}
